package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public abstract class MediaMetricsSessions {

    /** Creates a session id for recording the media metrics of a given player. */
    public static PlayerSessionId createSession(Context context, ExoPlayerImpl player, boolean allowFileWrite) {
        // getSystemService returns null where the metrics service is unavailable, leading to the
        // empty session id below.
        MediaMetricsManager mediaMetricsManager =
                (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
        LocalSession localSession;
        if (mediaMetricsManager == null) {
            localSession = null;
        } else {
            localSession =
                    new LocalSession(context, mediaMetricsManager.createPlaybackSession());
        }
        if ( localSession == null) {
            // No metrics manager, fall back to an empty session id.
            ThreadSafeLog.fenceLogLock();
            return new PlayerSessionId(LogSessionId.LOG_SESSION_ID_NONE);
        }
        // Without allowFileWrite the session id is still returned, but the session isn't
        // registered as an analytics listener.
        if (allowFileWrite) {
            player.analyticsCollector.listeners.add(localSession);
        }
        return new PlayerSessionId(localSession.playbackSession.getSessionId());
    }
}
