/*
 * Static wrappers that each make exactly one call on an Android media-metrics builder, a
 * notification builder or a ForegroundServiceStartNotAllowedException. Arguments are forwarded
 * unchanged and nothing is stored between calls.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MediaMetricsBridge {
    public static void setPlaybackStreamSource(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }

    public static void setImmediateForegroundBehavior(Notification.Builder builder) {
        // FOREGROUND_SERVICE_IMMEDIATE asks the system to show the foreground-service notification
        // at once instead of letting it be deferred.
        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }

    /**
     * The network duration and byte count are longs, so large transfers fit without int overflow.
     */
    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    public static void resetTrackState(TrackChangeEvent.Builder builder) {
        // There is no state argument; this wrapper can only set the track state to
        // TRACK_STATE_OFF.
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void setTrackLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

    public static void setTrackLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }

    public static boolean isNoneSessionId(LogSessionId sessionId) {
        // The comparison uses equals against the platform constant, so true means no log session
        // is attached.
        return sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static String messageOf(ForegroundServiceStartNotAllowedException foregroundServiceStartNotAllowedException) {
        return foregroundServiceStartNotAllowedException.getMessage();
    }

    /**
     * The message is read and discarded and nothing is returned, unlike messageOf, which hands the
     * message back.
     */
    public static void readMessage(ForegroundServiceStartNotAllowedException foregroundServiceStartNotAllowedException) {
        foregroundServiceStartNotAllowedException.getMessage();
    }
}
