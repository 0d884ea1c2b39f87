package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;

/** Platform calls of the keep-alive services and the boot receiver (API 26 and later: callers check the level). */
public final class NotificationApiHelper {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void checkChannelSupport() {
        ChannelSupport.prepare();
    }

    /** The daemon channel shows no badge and nothing on the lock screen. */
    public static void configureChannel(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_SECRET);
    }
}
