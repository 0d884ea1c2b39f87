/*
 * Drives one RTSP session. It holds the connection, session id, a numeric state and a queue of
 * pending track requests, and passes each outgoing request to messageSender as a numeric code,
 * session id, headers and URI. sendNextRequest takes one queued request per call and sends it with
 * a Transport header. Once the queue is empty, it sends a Range request from the start position
 * instead. pauseAt and sendSeekRequest check state before sending. close releases the connection,
 * sends a final request when the state allows it, and always closes the loader.
 */
package unnamed;

import android.net.Uri;
import android.util.SparseArray;

import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.Locale;

import javax.net.SocketFactory;

public final class RtspClient implements Closeable {

    public final RtspListener listener;

    public final RtspListener player;

    public final String userAgent;

    public final SocketFactory socketFactory;

    public final com.google.android.exoplayer2.source.rtsp.b messageSender;

    public final ArrayDeque pendingSetupRequests;

    public final SparseArray pendingRequests;

    public Loader loader;

    public KeepAliveMonitor keepAliveMonitor;

    public Uri playbackUri;

    public Timer2 keepAliveTimer;

    public String sessionId;

    public RtspConnection connection;

    /**
     * Starts at -1. close and sendNextRequest set it to 0. pauseAt sends only in state 2, and
     * sendSeekRequest requires state 1 or 2.
     */
    public int state;

    public long seekTimeUs;

    public boolean playbackStarted;

    public boolean pausePending;

    public boolean seekPending;

    public RtspClient(RtspListener rtspListener, RtspListener player, String str, Uri uri, SocketFactory socketFactory) {
        this.listener = rtspListener;
        this.player = player;
        this.userAgent = str;
        this.socketFactory = socketFactory;
        this.pendingSetupRequests = new ArrayDeque();
        this.pendingRequests = new SparseArray();
        this.messageSender = new com.google.android.exoplayer2.source.rtsp.b(this);
        this.playbackUri = com.google.android.exoplayer2.source.rtsp.c.f(uri);
        this.loader = new Loader(new com.google.android.exoplayer2.source.rtsp.a(this));
        this.keepAliveTimer = com.google.android.exoplayer2.source.rtsp.c.d(uri);
        this.seekTimeUs = -9223372036854775807L;
        this.state = -1;
    }

    public static void handlePlaybackError(RtspClient client, RtspMediaSource.RtspPlaybackException playbackException) {
        // While a seek is pending, the exception is stored on the media period instead of being
        // reported to the listener.
        if (client.seekPending) {
            ((RtspMediaPeriod) client.player.mediaPeriod).playbackException = playbackException;
            return;
        }
        RtspListener listener = client.listener;
        String reason = playbackException.getMessage();
        // onError gets an empty reason rather than null when the exception has no message.
        if (reason == null) {
            reason = "";
        }
        listener.onError(reason, playbackException);
    }

    @Override
    public final void close() throws IOException {
        RtspConnection connection = this.connection;
        if (connection != null) {
            connection.close();
            this.connection = null;
            Uri uri = this.playbackUri;
            String teardownUsing = this.sessionId;
            // Throws NullPointerException if a connection is open but no session id has been set.
            teardownUsing.getClass();
            com.google.android.exoplayer2.source.rtsp.b messageSender = this.messageSender;
            RtspClient client = messageSender.c_2;
            int clientState = client.state;
            // The request with code 12 is sent only from states other than -1 and 0, and the state
            // drops to 0 first. The connection is also nulled above, so repeated close calls do
            // not resend it.
            if (!(clientState == -1 || clientState == 0)) {
                client.state = 0;
                messageSender.c(messageSender.a(12, teardownUsing, CompactImmutableMap.EMPTY, uri));
            }
        }
        this.loader.close();
    }

    public final void sendNextRequest() {
        PendingRequest2 pendingRequest = (PendingRequest2) this.pendingSetupRequests.pollFirst();
        // With no queued request left, the start position comes from the pending seek, else the
        // initial position, else 0. Both positions are in microseconds and are passed through
        // usToMs before sendSeekRequest.
        if (pendingRequest == null) {
            RtspMediaPeriod mediaPeriod = (RtspMediaPeriod) this.player.mediaPeriod;
            long startPositionUs = mediaPeriod.pendingSeekUs;
            if (startPositionUs != -9223372036854775807L) {
                startPositionUs = AndroidUtil.usToMs(startPositionUs);
            } else {
                long initialPositionUs = mediaPeriod.initialPositionUs;
                startPositionUs = initialPositionUs != -9223372036854775807L ? AndroidUtil.usToMs(initialPositionUs) : 0L;
            }
            mediaPeriod.rtspClient.sendSeekRequest(startPositionUs);
            return;
        }
        Uri uri = pendingRequest.loadInfo.trackInfo.uri;
        Preconditions2.checkNotNull(pendingRequest.transport);
        String transport = pendingRequest.transport;
        String sessionId = this.sessionId;
        com.google.android.exoplayer2.source.rtsp.b messageSender = this.messageSender;
        // The state is reset to 0 before each Transport request. The transport must be non-null to
        // enter the one-entry header map.
        messageSender.c_2.state = 0;
        EntryChecks.checkEntryNotNull("Transport", transport);
        messageSender.c(messageSender.a(10, sessionId, CompactImmutableMap.create(1, new Object[]{"Transport", transport}, null), uri));
    }

    public final Socket createSocket(Uri uri) throws IOException {
        Preconditions2.checkArgument(uri.getHost() != null);
        // 554 is the default RTSP port
        int i = uri.getPort() > 0 ? uri.getPort() : 554;
        SocketFactory socketFactory = this.socketFactory;
        String host = uri.getHost();
        host.getClass();
        return socketFactory.createSocket(host, i);
    }

    public final void pauseAt(long j) {
        // A pause is sent only from state 2 and only while no pause is pending. seekTimeUs is
        // updated regardless, so in any other state the call just records the position.
        if (this.state == 2 && !this.pausePending) {
            Uri uri = this.playbackUri;
            String pauseUsing = this.sessionId;
            pauseUsing.getClass();
            com.google.android.exoplayer2.source.rtsp.b messageSender = this.messageSender;
            RtspClient client = messageSender.c_2;
            boolean z = true;
            if (client.state != 2) {
                z = false;
            }
            Preconditions2.checkState(z);
            messageSender.c(messageSender.a(5, pauseUsing, CompactImmutableMap.EMPTY, uri));
            client.pausePending = true;
        }
        this.seekTimeUs = j;
    }

    public final void sendSeekRequest(long j) {
        Uri uri = this.playbackUri;
        String pauseUsing = this.sessionId;
        pauseUsing.getClass();
        com.google.android.exoplayer2.source.rtsp.b messageSender = this.messageSender;
        int clientState = messageSender.c_2.state;
        Preconditions2.checkState(clientState == 1 || clientState == 2);
        // j is in milliseconds and is sent as seconds in an open-ended npt range, so 12345 gives
        // "npt=12.345-". Locale.US keeps the decimal separator a dot whatever the default locale.
        Object[] args = {Double.valueOf(((double) j) / 1000.0d)};
        messageSender.c(messageSender.a(6, pauseUsing, CompactImmutableMap.create(1, new Object[]{"Range", String.format(Locale.US, "npt=%.3f-", args)}, null), uri));
    }
}
