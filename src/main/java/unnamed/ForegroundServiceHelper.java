package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;

/** Platform calls of the notification toolbar (API 26 and later: callers check the level). */
public final class ForegroundServiceHelper {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void ensureChannelGroup() {
        ChannelSupport.prepare();
    }

    /** The toolbar's channel shows no badge. */
    public static void applyChannelPolicy(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
