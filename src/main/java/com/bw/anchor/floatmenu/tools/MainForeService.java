/*
 * Foreground service that holds notification id 1101. From API 26 it creates a channel when the
 * notification manager is available and starts in the foreground with a builder from
 * NotificationHelper. Earlier, it builds a notification without a channel and also starts
 * MainAssistService, which uses the same id.
 */
package com.bw.anchor.floatmenu.tools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.cLive.video.R;

import unnamed.NotificationApiHelper;
import unnamed.NotificationHelper;
import unnamed.SystemServices;

public final class MainForeService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            // If no manager is found, only channel creation is skipped; the foreground start below
            // runs either way.
            NotificationManager manager = (NotificationManager) SystemServices.findNotificationService(this);
            if (manager != null) {
                NotificationApiHelper.checkChannelSupport();

                NotificationChannel channel = NotificationHelper.createDemoKeepAliveChannel(this.getString(R.string.notification_channel_name));
                manager.createNotificationChannel(channel);
            }

            Notification.Builder builder = NotificationHelper.createKeepAliveBuilder(this).setSmallIcon(R.drawable.ic_notification_small).setOngoing(true);
            Notification notification = builder.build();
            this.startForeground(1101, notification);
        } else {
            try {
                // A failure here is only printed, and MainAssistService is started regardless.
                Notification notification = (new Notification.Builder(this)).setSmallIcon(R.drawable.ic_notification_small).setOngoing(true).build();
                this.startForeground(1101, notification);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // The assist service shares the same notification id and stops itself right away
            Intent intent = new Intent(this, MainAssistService.class);
            this.startService(intent);
        }

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return 1;
    }
}
