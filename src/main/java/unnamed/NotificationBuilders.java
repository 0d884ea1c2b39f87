package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/** The notification toolbar's channel and builders (API 26 and later: callers check the level). */
public final class NotificationBuilders {
    public static final String CHANNEL_ID = "quick_notification_toolbar";

    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void setVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static Notification.Builder createBuilder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }

    public static Notification.Builder createWorkerBuilder(Context context) {
        return createBuilder(context);
    }

    /** The toolbar is never a group summary, so only the summary may alert. */
    public static Notification.Builder applyGroup(Notification.Builder builder) {
        return builder.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
