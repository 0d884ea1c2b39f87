package unnamed;

import android.app.Notification;
import android.widget.RemoteViews;

/** From Android 12 the toolbar's views sit in the system's decorated frame, collapsed and expanded. */
public final class NotificationStyles {
    public static Notification.Style createStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }

    public static void applyCustomView(Notification.Builder builder, RemoteViews views) {
        builder.setCustomBigContentView(views);
    }
}
