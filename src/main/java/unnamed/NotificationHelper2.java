/*
 * Builds a minimal ongoing notification and uses it to move a QuickNotificationService into or out
 * of the foreground. buildNotification registers a notification channel first on API 26 and above,
 * then builds from the fallback builder. Older platforms use a plain Notification.Builder.
 * updateForeground runs under the instance lock and uses id 1101 for every foreground start, so a
 * later call replaces the notification shown earlier. The static serviceIds map records
 * FakeService against that id when the fallback path starts it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;

import com.bw.anchor.floatmenu.tools.FakeService;
import com.bw.anchor.floatmenu.tools.QuickNotificationService;
import com.cLive.video.R;

import java.util.HashMap;

public final class NotificationHelper2 {
    public static final NotificationHelper2 INSTANCE = new NotificationHelper2();
    public static final HashMap serviceIds = new HashMap<>();


    /**
     * If no NotificationManager is returned, no channel is registered, but a notification is still
     * built and returned.
     */
    public static Notification buildNotification(Service context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) SystemServices.notificationManager(context);
            if (nm != null) {
                ChannelSupport.prepare();
                NotificationChannel channel = NotificationHelper.createQuickFallbackChannel(context.getString(R.string.notification_channel_name));
                nm.createNotificationChannel(channel);
            }
            Notification notification = NotificationHelper.createFallbackBuilder(context).setSmallIcon(R.drawable.ic_notification_small).setOngoing(true).build();
            return notification;
        }
        Notification notification2 = (new Notification.Builder(context)).setSmallIcon(R.drawable.ic_notification_small).setOngoing(true).build();
        return notification2;
    }

    public final void updateForeground(QuickNotificationService context, Notification notification) {
        synchronized (this) {
            try {
                // A null notification has two outcomes. On API 23 and below, the service is kept
                // in the foreground with a built notification and FakeService is started. On newer
                // APIs, the foreground state and its notification are removed.
                if (notification == null) {
                    if (Build.VERSION.SDK_INT <= 23) {
                        context.startForeground(1101, buildNotification(context));
                        serviceIds.put(FakeService.class, 1101);
                        context.startService(new Intent(context, FakeService.class));
                    } else {
                        context.stopForeground(true);
                    }
                } else {
                    context.startForeground(1101, notification);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
