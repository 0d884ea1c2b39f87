/*
 * Runs as a foreground service and keeps a binding to NotificationsService for as long as it
 * lives. From API 26, onCreate creates a notification channel and goes to the foreground with id
 * 1101. Before that, it uses an id registered in NotificationHelper2.serviceIds and stays in the
 * background if none is there. onDestroy unbinds the connection stored by onCreate. The static
 * startQuickNotification starts QuickNotificationService with the same enable action that
 * BootReceiver uses.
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

import unnamed.AndroidApiHelper;
import unnamed.FakeBinder;
import unnamed.NotificationApiHelper;
import unnamed.NotificationHelper2;
import unnamed.ServiceConnectionProxy;
import unnamed.SystemServices;

public final class FakeService extends Service {
    


    /**
     * Kept so that onDestroy can unbind the same connection object that was bound.
     */
    public ServiceConnectionProxy serviceConnection;
    public static final int INITIAL_VALUE = 0;

    /**
     * Any exception from the start is printed and not rethrown, so callers never see a failure.
     */
    public static final void startQuickNotification(FakeService fakeService) {
        try {
            Intent intent = new Intent(fakeService, QuickNotificationService.class);
            intent = intent.setAction("com.bw.anchor.action.ENABLE");

            if (Build.VERSION.SDK_INT >= 26) {
                NotificationApiHelper.startForegroundService(fakeService, intent);
            } else {
                fakeService.startService(intent);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Each bind request gets a new FakeBinder.
        return new FakeBinder();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= 26) {
            NotificationApiHelper.checkChannelSupport();
            NotificationChannel channel = AndroidApiHelper.createDaemonChannel(getString(R.string.notification_channel_name));
            NotificationApiHelper.configureChannel(channel);
            NotificationManager manager = (NotificationManager) SystemServices.getNotificationService(this);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }

            Notification notification = AndroidApiHelper.createDaemonNotificationBuilder(this)
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setOngoing(true)
                    .setPriority(-2)
                    .build();
            startForeground(1101, notification);
        } else {
            // Before O: go to the foreground with the id registered for this service, if any
            synchronized(NotificationHelper2.INSTANCE) {
                // The id is removed as it is read, so only the first creation after registration
                // goes to the foreground; later creations find null and skip it. The lock keeps
                // the read and the removal together.
                Integer serviceId = (Integer) NotificationHelper2.serviceIds.remove(FakeService.class);
                if (serviceId != null) {
                    try {
                        startForeground(serviceId, NotificationHelper2.buildNotification(this));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }

        try {
            Intent intent = new Intent(this, NotificationsService.class);
            serviceConnection = new ServiceConnectionProxy(0, this);
            // If binding throws, the exception is printed, but serviceConnection is already set,
            // so onDestroy still tries to unbind and catches any resulting error.
            bindService(intent, serviceConnection, 1);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            ServiceConnectionProxy connection = serviceConnection;
            if (connection != null) {
                unbindService(connection);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return 1;
    }
}
