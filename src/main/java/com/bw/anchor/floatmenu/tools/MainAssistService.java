/*
 * Goes to the foreground under id 1101 with a basic ongoing notification when created, then stops
 * itself on its first start command. MainForeService starts it below API 26.
 */
package com.bw.anchor.floatmenu.tools;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cLive.video.R;

public final class MainAssistService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            // The builder is created without a channel, and any failure to go to the foreground is
            // only printed.
            Notification notification = (new Notification.Builder(this)).setSmallIcon(R.drawable.ic_notification_small).setOngoing(true).build();
            this.startForeground(1101, notification);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Stopping with this startId ends the service unless a newer start has arrived.
        this.stopSelf(startId);
        return 2;
    }
}
