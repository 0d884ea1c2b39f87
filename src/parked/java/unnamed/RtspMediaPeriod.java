/*
 * Media period for an RTSP stream. It owns an RtspClient that talks to the server, one loader
 * wrapper per track in trackStates, and the list of loads selected for playback. prepare opens the
 * connection and sends the first request. maybeReportPrepared later turns each track's upcoming
 * format into a track group and calls onPrepared once every track has a format. selectTracks
 * records which loads to run, and updateTracks passes them to the client once each has a
 * transport. Seeking is tracked through three positions, each using -9223372036854775807 to mean
 * unset.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.rtsp.RtspMediaSource$RtspPlaybackException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.SocketFactory;

public final class RtspMediaPeriod implements PlaybackPeriod {
    public final Allocator allocator;
    public PlaybackPeriodCallback callback;
    public final RtpDataChannelFactory clock;
    public ArrayImmutableList streamTracks;
    public final Handler handler;
    public final RtspClient rtspClient;
    public final ArrayList selectedTracks;
    public boolean streamsSelected;
    public final RtspPeriodListener sdpAllocator;
    public final RtspListener loaderCallback;
    public final ArrayList trackStates;
    /**
     * Stored by prepare when the connection fails, and rethrown by maybeThrowPrepareError.
     */
    public IOException loadError;
    public RtspMediaSource$RtspPlaybackException playbackError;
    public boolean loadFinished;
    public boolean seekedBeforeStart;
    public int pendingState;
    public boolean prepared;
    public long initialPositionUs;
    public long seekPositionUs;
    /**
     * Set while a seek waits on the server; hasPendingSeek tests it against the unset value.
     */
    public long pendingSeekUs;
    public boolean started;
    public boolean discontinuityPending;

    /**
     * The handler is bound to the calling thread's looper. The client receives the same internal
     * listener for both of its listener slots.
     */
    public RtspMediaPeriod(Allocator allocator, DefaultRtpDataChannelFactory channelFactory, Uri uri, RtspPeriodListener listener, String userAgent, SocketFactory socketFactory) {
        this.allocator = allocator;
        this.clock = channelFactory;
        this.sdpAllocator = listener;
        this.handler = AndroidUtil.createHandlerForCurrentLooper(null);
        RtspListener internalListener = new RtspListener(26, this);
        this.loaderCallback = internalListener;
        this.rtspClient = new RtspClient(internalListener, internalListener, userAgent, uri, socketFactory);
        this.trackStates = new ArrayList();
        this.selectedTracks = new ArrayList();
        // All three positions start unset.
        this.pendingSeekUs = -9223372036854775807L;
        this.seekPositionUs = -9223372036854775807L;
        this.initialPositionUs = -9223372036854775807L;
    }

    /**
     * Returns early once started or prepared, and also while any track's upcoming format is still
     * null. Setting prepared before building groups makes later calls return early.
     */
    public static void maybeReportPrepared(RtspMediaPeriod period) {
        ArrayList loaderWrappers = period.trackStates;
        if (period.started) {
            return;
        }
        if (period.prepared) {
            return;
        }
        int i = 0;
        while (i < loaderWrappers.size()) {
            if (((RtspLoaderWrapper) loaderWrappers.get(i)).sampleQueue.getUpcomingFormat() == null) {
                return;
            } else {
                i = i + 1;
            }
        }
        period.prepared = true;
        StringArrayUtil wrappers = StringArrayUtil.copyOf(loaderWrappers);
        CollectionChecks.checkNonnegative(4, "initialCapacity");
        // groups starts with room for 4 and grows when a fifth group arrives. Each group's id is
        // its track index as a string and it holds that one format, so tracks 0 and 1 give groups
        // "0" and "1".
        Object[] groups = new Object[4];
        int i2 = 0;
        int count = 0;
        while (i2 < wrappers.size()) {
            SampleBuffer sampleQueue = ((RtspLoaderWrapper) wrappers.get(i2)).sampleQueue;
            Object creator = TrackGroupInfo.CREATOR;
            String id = Integer.toString(i2);
            MediaTimeline format = sampleQueue.getUpcomingFormat();
            format.getClass();
            TrackGroupInfo trackGroup = new TrackGroupInfo(id, new MediaTimeline[] {format});
            count++;
            if (groups.length < count) {
                groups = Arrays.copyOf(groups, CollectionBuilder.expandedCapacity(groups.length, count));
            }
            groups[count - 1] = trackGroup;
            i2 = i2 + 1;
        }
        period.streamTracks = StringArrayUtil.fromArray(count, groups);
        PlaybackPeriodCallback callback = period.callback;
        // The callback comes from prepare; if prepare has not run, getClass throws
        // NullPointerException here.
        callback.getClass();
        callback.onPrepared(period);
    }

    /**
     * Passes every selected load to the client only when all of them have a transport and tracks
     * have been selected. An empty selection counts as ready.
     */
    public final void updateTracks() {
        ArrayList loadInfos = this.selectedTracks;
        boolean transportReady = true;
        for (int i2 = 0; i2 < loadInfos.size(); i2++) {
            transportReady &= ((PendingRequest2) loadInfos.get(i2)).transport != null;
        }
        if (transportReady) {
            if (this.streamsSelected) {
                RtspClient rtspClient = this.rtspClient;
                rtspClient.pendingRequests.addAll(loadInfos);
                rtspClient.sendNextRequest();
            }
        }
    }

    public final boolean hasPendingSeek() {
        return this.pendingSeekUs != -9223372036854775807L;
    }

    @Override
    public final long adjustSeekPositions(long positionUs, SeekSettings seekSettings) {
        return positionUs;
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return !this.loadFinished;
    }

    @Override
    public final void discardBuffer(long positionUs) {
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, StreamSource[] streams, boolean[] streamResetFlags, long positionUs) {
        // First pass: clears any existing stream whose selection is gone or may not be retained.
        for (int i = 0; i < selections.length; i++) {
            StreamSource streamSource = streams[i];
            if (streamSource != null && (selections[i] == null || !mayRetainStreamFlags[i])) {
                streams[i] = null;
            }
        }
        ArrayList loadInfos = this.selectedTracks;
        loadInfos.clear();
        int i2 = 0;
        ArrayList loaderWrappers;
        while (true) {
            int length = selections.length;
            loaderWrappers = this.trackStates;
            if (i2 >= length) {
                break;
            }
            TrackSelection selection = selections[i2];
            if (selection != null) {
                TrackGroupInfo trackGroup = selection.getTrackGroup();
                StringArrayUtil trackGroups = this.streamTracks;
                trackGroups.getClass();
                // Group indices match loader wrapper indices because maybeReportPrepared built the
                // groups in trackStates order.
                int trackIndex = trackGroups.indexOf(trackGroup);
                RtspLoaderWrapper wrapper = (RtspLoaderWrapper) loaderWrappers.get(trackIndex);
                wrapper.getClass();
                loadInfos.add(wrapper.loadInfo);
                // Only empty slots get a new stream, and each new stream sets its reset flag.
                if (this.streamTracks.contains(trackGroup) && streams[i2] == null) {
                    streams[i2] = new IndexedSampleStream(trackIndex, 9, this);
                    streamResetFlags[i2] = true;
                }
            }
            i2++;
        }
        // Loads that are no longer selected are cancelled.
        for (int i3 = 0; i3 < loaderWrappers.size(); i3++) {
            RtspLoaderWrapper wrapper = (RtspLoaderWrapper) loaderWrappers.get(i3);
            if (!loadInfos.contains(wrapper.loadInfo)) {
                wrapper.cancelLoad();
            }
        }
        this.streamsSelected = true;
        // A start position of 0 leaves all three positions unset; any other value sets all three
        // to it.
        if (positionUs != 0) {
            this.seekPositionUs = positionUs;
            this.pendingSeekUs = positionUs;
            this.initialPositionUs = positionUs;
        }
        updateTracks();
        return positionUs;
    }

    @Override
    public final long computeBufferedPositionUs() {
        // Returns Long.MIN_VALUE once loading has finished or when there are no tracks, and a set
        // seek position takes priority over the queues. Otherwise it returns the smallest
        // largest-queued timestamp among tracks that are not cancelled: 4000 and 2500 give 2500. A
        // minimum of Long.MIN_VALUE, or all tracks cancelled, gives 0.
        if (!this.loadFinished) {
            ArrayList loaderWrappers = this.trackStates;
            if (!loaderWrappers.isEmpty()) {
                long seekPosition = this.seekPositionUs;
                if (seekPosition != -9223372036854775807L) {
                    return seekPosition;
                }
                boolean allCanceled = true;
                long minPosition = Long.MAX_VALUE;
                for (int i = 0; i < loaderWrappers.size(); i++) {
                    RtspLoaderWrapper wrapper = (RtspLoaderWrapper) loaderWrappers.get(i);
                    if (!wrapper.canceled) {
                        minPosition = Math.min(minPosition, wrapper.sampleQueue.getLargestQueuedTimestampUs());
                        allCanceled = false;
                    }
                }
                return (minPosition == Long.MIN_VALUE || allCanceled) ? 0L : minPosition;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long getNextLoadPositionUs() {
        return computeBufferedPositionUs();
    }

    @Override
    public final TrackGroupSet getTrackGroups() {
        // Throws unless maybeReportPrepared has run to completion.
        Preconditions2.checkState(this.prepared);
        Object emptyGroups = TrackGroupSet.EMPTY;
        BaseImmutableCollection trackGroups = this.streamTracks;
        trackGroups.getClass();
        return new TrackGroupSet((TrackGroupInfo[]) trackGroups.toArray(new TrackGroupInfo[0]));
    }

    @Override
    public final boolean isLoading() {
        return !this.loadFinished;
    }

    @Override
    public final void maybeThrowPrepareError() {
        IOException loadError = this.loadError;
        if (loadError != null) {
            // Rethrows the stored IOException unchecked, since this override declares no checked
            // exception.
            throw sneakyThrow(loadError);
        }
    }

    @Override
    public final void prepare(PlaybackPeriodCallback callback, long positionUs) {
        RtspClient rtspClient = this.rtspClient;
        this.callback = callback;
        try {
            // Open the connection to the server, then send the first request.
            try {
                // If opening fails, the message channel is closed before the error is passed on.
                rtspClient.messageChannel.open(rtspClient.openSocket(rtspClient.uri));
            } catch (IOException e) {
                AndroidUtil.closeQuietly(rtspClient.messageChannel);
                throw e;
            }
            com.google.android.exoplayer2.source.rtsp.b messageSender = rtspClient.messageSender;
            Uri uri = rtspClient.uri;
            // Sends the first message for the client's uri and session id with empty headers.
            messageSender.c(messageSender.a(4, rtspClient.sessionId, ImmutableMapImpl.EMPTY, uri));
        } catch (IOException e) {
            // A failure is stored rather than thrown and surfaces through maybeThrowPrepareError,
            // and the whole client is closed.
            this.loadError = e;
            AndroidUtil.closeQuietly(rtspClient);
        }
    }

    @Override
    public final long readDiscontinuity() {
        // Reading a pending discontinuity clears it and reports 0; with none pending, it returns
        // the unset value.
        if (!this.discontinuityPending) {
            return -9223372036854775807L;
        }
        this.discontinuityPending = false;
        return 0L;
    }

    @Override
    public final long seekToUs(long positionUs) {
        // While the buffered position is 0 and seekedBeforeStart is false, a seek only records the
        // new initial position.
        if (computeBufferedPositionUs() != 0 || this.seekedBeforeStart) {
            seekTracks(positionUs);
            this.seekPositionUs = positionUs;
            // With an earlier seek still pending, the client state decides. State 1 returns the
            // position unchanged. State 2 records a new pending seek and pauses the client there.
            // Any other state reports an illegal state and returns 0.
            if (hasPendingSeek()) {
                RtspClient rtspClient = this.rtspClient;
                int state = rtspClient.state;
                if (state != 1) {
                    if (state == 2) {
                        this.pendingSeekUs = positionUs;
                        rtspClient.pauseAt(positionUs);
                        return positionUs;
                    }
                    ErrorLogger.reportIllegalState();
                    return 0L;
                }
                return positionUs;
            }
            ArrayList loaderWrappers = this.trackStates;
            // If every queue can seek within its buffer, the seek completes locally. At the first
            // queue that cannot, the client pauses at the position, and each live track has its
            // extractor marked seek-pending under the extractor's lock, its queue reset and its
            // start time set to the position.
            for (int i2 = 0; i2 < loaderWrappers.size(); i2++) {
                if (!((RtspLoaderWrapper) loaderWrappers.get(i2)).sampleQueue.seekTo(positionUs, false)) {
                    this.pendingSeekUs = positionUs;
                    this.rtspClient.pauseAt(positionUs);
                    for (int i3 = 0; i3 < this.trackStates.size(); i3++) {
                        RtspLoaderWrapper wrapper = (RtspLoaderWrapper) this.trackStates.get(i3);
                        if (!wrapper.canceled) {
                            RtpPayloadExtractor extractor = wrapper.loadInfo.loadable.extractor;
                            extractor.getClass();
                            synchronized (extractor.lock) {
                                extractor.seekPending = true;
                            }
                            wrapper.sampleQueue.reset(false);
                            wrapper.sampleQueue.startTimeUs = positionUs;
                        }
                    }
                    return positionUs;
                }
            }
            return positionUs;
        }
        this.initialPositionUs = positionUs;
        return positionUs;
    }

    @Override
    public final void seekTracks(long positionUs) {
        // Drops samples before the position in each live track's queue, but does nothing while a
        // seek is pending.
        if (!hasPendingSeek()) {
            for (int i = 0; i < this.trackStates.size(); i++) {
                RtspLoaderWrapper wrapper = (RtspLoaderWrapper) this.trackStates.get(i);
                if (!wrapper.canceled) {
                    wrapper.sampleQueue.discardTo(positionUs, true);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the checked exception escape undeclared. Callers write
        // throw sneakyThrow(...) only for flow analysis, since this method never returns.
        throw (T) thrown;
    }
}
