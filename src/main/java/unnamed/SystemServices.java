package unnamed;

import android.content.Context;

/** The notification manager, under the several names that the background services look it up by. */
public final class SystemServices {
    public static Object getNotificationService(Context context) {
        return context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static Object findNotificationService(Context context) {
        return getNotificationService(context);
    }

    public static Object notificationManager(Context context) {
        return getNotificationService(context);
    }

    public static Object getNotificationManager(Context context) {
        return getNotificationService(context);
    }
}
