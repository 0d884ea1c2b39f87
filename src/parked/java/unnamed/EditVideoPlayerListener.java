/*
 * Receives player events for the edit-video screen, but only two events lead to any action. A
 * playback-state change and a completed seek each post a runnable to the activity's UI thread. The
 * kind given at construction picks the runnable variant: 0 for kind 0 and 1 for every other kind.
 * Every other override has either a switch with only an empty default label or an empty body, so
 * those events are received and dropped without touching the activity.
 */
package unnamed;

import com.bw.anchor.mine.edit.EditVideoActivity;
import com.google.android.exoplayer2.PlaybackException;

import java.util.List;

public final class EditVideoPlayerListener implements PlayerListener {
    /**
     * The screen whose UI thread runs the posted runnables. It is also passed into each runnable.
     */
    public final EditVideoActivity activity;
    /**
     * Only 0 is told apart, so kind 1, 2 or -1 all produce variant 1.
     */
    public final int kind;

    /**
     * Stores both values as given. A null activity would only fail once a playback-state or seek
     * event arrives.
     */
    public EditVideoPlayerListener(EditVideoActivity editVideoActivity, int i) {
        this.activity = editVideoActivity;
        this.kind = i;
    }

    private final void onVideoSizeChangedPrimary(VideoSizeState videoSize) {}

    private final void onVideoSizeChangedSecondary(VideoSizeState videoSize) {}

    private final void onCuesUpdatedPrimary(CueUpdate cueUpdate) {}

    private final void onCuesUpdatedSecondary(CueUpdate cueUpdate) {}

    private final void onTrackSelectionChangedPrimary(TrackSelectionState trackSelection) {}

    private final void onTrackSelectionChangedSecondary(TrackSelectionState trackSelection) {}

    private final void onAudioChangedPrimary(AudioState audio) {}

    private final void onAudioChangedSecondary(AudioState audio) {}

    private final void onPlayWhenReadyChangedPrimary(int i, boolean z) {}

    private final void onPlayWhenReadyChangedSecondary(int i, boolean z) {}

    private final void onPlaybackParametersUpdatedPrimary(PlaybackParams params) {}

    private final void onPlaybackParametersUpdatedSecondary(PlaybackParams params) {}

    private final void onIsPlayingChangedPrimary(boolean z) {}

    private final void onIsPlayingChangedSecondary(boolean z) {}

    private final void onLoadingChangedPrimary(boolean z) {}

    private final void onLoadingChangedSecondary(boolean z) {}

    private final void onTimelineChangedPrimary(TimelineState timeline, int i) {}

    private final void onTimelineChangedSecondary(TimelineState timeline, int i) {}

    private final void onMediaItemChangedPrimary(MediaItemState mediaItem) {}

    private final void onMediaItemChangedSecondary(MediaItemState mediaItem) {}

    private final void onMetadataChangedPrimary(MetadataState metadata) {}

    private final void onMetadataChangedSecondary(MetadataState metadata) {}

    private final void onPlayerChangedPrimary(int i, boolean z) {}

    private final void onPlayerChangedSecondary(int i, boolean z) {}

    private final void onPlaybackErrorChangedPrimary(PlaybackErrorState error) {}

    private final void onDeviceChangedPrimary(DeviceState device) {}

    private final void onPlaybackErrorChangedSecondary(PlaybackErrorState error) {}

    private final void onPlaybackSuppressionChangedPrimary(int i) {}

    private final void onPlaybackSuppressionChangedSecondary(int i) {}

    private final void onDeviceChangedSecondary(DeviceState device) {}

    private final void onPlayerErrorChangedPrimary(PlaybackException e) {}

    private final void onPlayerErrorChangedSecondary(PlaybackException e) {}

    private final void onCuesChangedPrimary(CueSet cues) {}

    private final void onPlayerErrorPrimary(PlaybackException e) {}

    private final void onPlayerErrorSecondary(PlaybackException e) {}

    private final void onPlayerStateChangedPrimary(int i, boolean z) {}

    private final void onPlayerStateChangedSecondary(int i, boolean z) {}

    private final void onCuesListChangedPrimary(List list) {}

    private final void onPositionDiscontinuityPrimary(int i, PositionState oldPosition, PositionState newPosition) {}

    private final void onPositionDiscontinuitySecondary(int i, PositionState oldPosition, PositionState newPosition) {}

    private final void onCuesChangedSecondary(CueSet cues) {}

    private final void onRepeatModeChangedPrimary(int i) {}

    private final void onRepeatModeChangedSecondary(int i) {}

    private final void onCuesListChangedSecondary(List list) {}

    private final void onEventsPrimary() {}

    private final void onEventsSecondary() {}

    private final void onShuffleEnabledChangedPrimary(boolean z) {}

    private final void onShuffleEnabledChangedSecondary(boolean z) {}

    private final void onSkipSilenceChangedPrimary(boolean z) {}

    private final void onSkipSilenceChangedSecondary(boolean z) {}

    private final void onSizeChangedPrimary(int i, int i1) {}

    private final void onSizeChangedSecondary(int i, int i1) {}

    private final void onVolumeChangedPrimary(int i) {}

    private final void onVolumeChangedSecondary(int i) {}

    /**
     * As in most overrides here, the switch has a bare default label and no statements, so the
     * event is ignored for every kind.
     */
    @Override
    public final void onAudioChanged(AudioState audio) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onCuesChanged(CueSet cues) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onCuesListChanged(List list) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onCuesUpdated(CueUpdate cueUpdate) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onDeviceChanged(DeviceState device) {
        switch (this.kind) {
            default:
        }
    }

    /**
     * There is no switch here at all; a playback error reaching this callback causes no action in
     * either variant.
     */
    @Override
    public final void onPlayerError(PlaybackException playbackException) {
    }

    @Override
    public final void onEvents() {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onMediaItemChanged(MediaItemState mediaItem) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onMetadataChanged(MetadataState metadata) {
        switch (this.kind) {
            default:
        }
    }

    /**
     * Both arguments are ignored. Playback changes reach the activity only through
     * onPlaybackStateChanged.
     */
    @Override
    public final void onPlayWhenReadyChanged(int i, boolean z) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onPlaybackErrorChanged(PlaybackErrorState error) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onPlaybackParametersUpdated(PlaybackParams params) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onPlaybackSuppressionChanged(int i) {
        switch (this.kind) {
            default:
        }
    }

    /**
     * Moves handling of the new state i onto the activity's UI thread. runOnUiThread runs the
     * runnable at once when the caller is already on the UI thread and posts it otherwise.
     */
    @Override
    public final void onPlaybackStateChanged(int i) {
        // Read once, so both branches use the same activity as the UI-thread target and as the
        // runnable argument.
        EditVideoActivity editVideoActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Example: kind 0 with state 3 builds PlaybackStateRunnable(3, activity, 0).
                editVideoActivity.runOnUiThread(new PlaybackStateRunnable(i, editVideoActivity, 0));
                return;
            default:
                // Every non-zero kind builds the variant-1 runnable with the same state and
                // activity.
                editVideoActivity.runOnUiThread(new PlaybackStateRunnable(i, editVideoActivity, 1));
                return;
        }
    }

    @Override
    public final void onPlayerChanged(int i, boolean z) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onPlayerStateChanged(int i, boolean z) {
        switch (this.kind) {
            default:
        }
    }

    /**
     * Position jumps are dropped. The only position-related event that reaches the activity is
     * onSeekCompleted.
     */
    @Override
    public final void onPositionDiscontinuity(int i, PositionState oldPosition, PositionState newPosition) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        switch (this.kind) {
            default:
        }
    }

    /**
     * Uses the same UI-thread hand-off as the playback-state callback, but with no state to carry:
     * only the activity and the variant number are passed.
     */
    @Override
    public final void onSeekCompleted() {
        switch (this.kind) {
            case 0:
                this.activity.runOnUiThread(new SeekCompletedRunnable(this.activity, 0));
                return;
            default:
                // Non-zero kinds build SeekCompletedRunnable variant 1.
                this.activity.runOnUiThread(new SeekCompletedRunnable(this.activity, 1));
                return;
        }
    }

    @Override
    public final void onShuffleEnabledChanged(boolean z) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onSizeChanged(int i, int i1) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onSkipSilenceChanged(boolean z) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onTimelineChanged(TimelineState timeline, int i) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onTrackSelectionChanged(TrackSelectionState trackSelection) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSizeState videoSize) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onVolumeChanged(int i) {
        switch (this.kind) {
            default:
        }
    }
}
