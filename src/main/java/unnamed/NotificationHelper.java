/*
 * Static shortcuts for notification channels, notification builders, content queries,
 * foreground-service starts and java.time conversions. The keep-alive and quick-fallback builders
 * use the same channel ids as the channels created here, so those ids must stay in step. A
 * builder's notifications show only once a channel with its id is registered with
 * NotificationManager. The floatingMenuService builder has no matching channel factory among these
 * methods.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.bw.anchor.MainActivity;
import com.bw.anchor.floatmenu.tools.MainForeService;
import com.bw.anchor.floatmenu.tools.QuickNotificationService;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class NotificationHelper {
    /**
     * Importance 1 is NotificationManager.IMPORTANCE_MIN, the lowest visible level, so this
     * channel makes no sound and gives no heads-up.
     */
    public static NotificationChannel createDemoKeepAliveChannel(String channelName) {
        return new NotificationChannel("demo_process_keep_alive", channelName, 1);
    }

    public static void setBypassDnd(NotificationChannel notificationChannel) {
        notificationChannel.setBypassDnd(true);
    }

    public static void checkBypassDnd(NotificationChannel notificationChannel) {
        // The boolean from canBypassDnd is discarded, so this call changes nothing on the channel.
        notificationChannel.canBypassDnd();
    }

    public static void setLockscreenHidden(NotificationChannel notificationChannel) {
        // 0 is Notification.VISIBILITY_PRIVATE, so the notification appears on the lock screen
        // with its sensitive content hidden.
        notificationChannel.setLockscreenVisibility(0);
    }

    public static Notification.Builder createFallbackBuilder(Service service) {
        return new Notification.Builder(service, "quick_notification_fallback");
    }

    public static Notification.Builder createFloatingMenuBuilder(Context context) {
        return new Notification.Builder(context, "floatingMenuService");
    }

    public static Notification.Builder createKeepAliveBuilder(MainForeService mainForeService) {
        return new Notification.Builder(mainForeService, "demo_process_keep_alive");
    }

    public static NotificationChannel createPictureChannel(int i, String str) {
        // The caller supplies the channel id and importance, while the user-visible channel name
        // is a fixed package string.
        return new NotificationChannel(str, "com.luck.picture.lib", i);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createQuickFallbackChannel(String str) {
        return new NotificationChannel("quick_notification_fallback", str, 1);
    }

    public static Cursor queryContent(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle bundle) {
        // The Bundle overload of ContentResolver.query takes query arguments in place of a
        // selection string and needs API 26. queryUri below does the same.
        return contentResolver.query(uri, strArr, bundle, null);
    }

    public static Cursor queryImages(ContentResolver contentResolver, Bundle bundle) {
        return contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, bundle, null);
    }

    public static String formatIsoDate(LocalDateTime localDateTime) {
        // ISO_LOCAL_DATE writes only the date part, so the time of day is dropped.
        String format = localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
        return format;
    }

    public static OffsetDateTime toUtcDateTime(Instant instant) {
        // The instant stays the same and only offset Z is attached, so no clock time shifts.
        OffsetDateTime ofInstant = instant.atOffset(ZoneOffset.UTC);
        return ofInstant;
    }

    public static void setBlueLight(NotificationChannel notificationChannel) {
        // -16776961 is 0xFF0000FF as ARGB, the same value as Color.BLUE.
        notificationChannel.setLightColor(-16776961);
    }

    public static void startMainForeground(MainActivity mainActivity, Intent intent) {
        // A service started with startForegroundService must call startForeground soon afterwards,
        // or the system stops it with an error.
        mainActivity.startForegroundService(intent);
    }

    public static void startQuickForeground(QuickNotificationService quickNotificationService, Intent intent) {
        quickNotificationService.startForegroundService(intent);
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is IMPORTANCE_HIGH, which allows heads-up display.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static Cursor queryUri(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle bundle) {
        return contentResolver.query(uri, strArr, bundle, null);
    }

}
