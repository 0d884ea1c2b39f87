/*
 * Thin static wrappers that each forward to one Android or java.nio call, with fixed arguments or
 * the caller's. They build notification channels and a notification builder under fixed channel
 * ids, adjust BitmapFactory.Options colour-space and config fields, turn on a StrictMode check,
 * move a file and clip a canvas. The two channel ids are literals repeated across methods, so they
 * must stay in step.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.StrictMode;

import com.bw.anchor.floatmenu.tools.FakeService;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class AndroidApiHelper {
    public static NotificationChannel createFloatingMenuChannel(String channelName) {
        // Uses channel id "floatingMenuService" with importance 1, which is
        // NotificationManager.IMPORTANCE_MIN.
        return new NotificationChannel("floatingMenuService", channelName, 1);
    }

    public static NotificationChannel createDaemonChannel(String channelName) {
        // Has the same importance as the floating menu channel. createDaemonNotificationBuilder
        // targets this same id, so the channel must be registered under it for those notifications
        // to post.
        return new NotificationChannel("daemon_service_channel", channelName, 1);
    }

    public static ColorSpace srgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static Notification.Builder createDaemonNotificationBuilder(FakeService fakeService) {
        return new Notification.Builder(fakeService, "daemon_service_channel");
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void moveFile(Path path, Path path2, CopyOption[] copyOptionArr) throws IOException {
        // Passes the caller's options straight to Files.move. Its IOException propagates, for
        // example when the target exists and REPLACE_EXISTING is not given.
        Files.move(path, path2, copyOptionArr);
    }

    public static void clipOutCanvasRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void setLightColorRed(NotificationChannel notificationChannel) {
        // -65536 is 0xFFFF0000, which is opaque red in ARGB.
        notificationChannel.setLightColor(-65536);
    }

    public static void silenceChannel(NotificationChannel notificationChannel) {
        // A null sound with null attributes leaves the channel with no sound.
        notificationChannel.setSound(null, null);
    }
}
