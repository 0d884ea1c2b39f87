/*
 * Applies a big-text style to the platform Notification.Builder held by the bind argument. The
 * item's text is added as the summary only when the item is visible. getLabel returns the AndroidX
 * class name for this style.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleBuilder extends LabeledItem {
    public CharSequence bigText;

    @Override
    public final void bind(MetricsState data) {
        Notification.Builder notificationBuilder = (Notification.Builder) data.builder;
        Notification.BigTextStyle style = new Notification.BigTextStyle(notificationBuilder).setBigContentTitle(null).bigText(this.bigText);
        CharSequence summaryText;
        if (this.visible) {
            summaryText = this.text;
            style.setSummaryText(summaryText);
        }
    }

    @Override
    public final String getLabel() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
