/*
 * Keeps a floating menu on screen as a system overlay while the service runs. On Android O and
 * later, onCreate first creates a silent channel and moves the service to the foreground with an
 * ongoing notification whose tap opens MainActivity. If the system refuses that, the service stops
 * before any overlay exists. Otherwise it builds window parameters from the saved position, adds
 * the FloatingMenuView only when overlay permission is granted, and observes two live-data sources
 * tied to this service's lifecycle. onDestroy writes the position back under the same keys and
 * detaches the view.
 */
package com.bw.anchor.floatmenu;

import android.app.ActivityManager;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;

import com.bw.anchor.MainActivity;
import com.cLive.video.R;

import java.util.List;

import unnamed.ActivityTracker;
import unnamed.AndroidApiHelper;
import unnamed.AndroidUtils;
import unnamed.StatusHolder;
import unnamed.ConfigEvents;
import unnamed.ConfigKey;
import unnamed.EqualityUtils;
import unnamed.FloatingMenuEventHandler;
import unnamed.FloatingMenuView;
import unnamed.ForegroundHelper;
import androidx.lifecycle.LifecycleService;
import unnamed.MediaMetricsBridge;
import unnamed.NotificationApiHelper;
import unnamed.NotificationHelper;
import unnamed.ObserverWrapper;
import unnamed.OverlayPermission;
import unnamed.ResourceHelper;
import unnamed.SharedPrefsHelper;
import unnamed.ViewUtils2;

public final class FloatingMenuService extends LifecycleService {

    public static final int INITIAL_VALUE = 0;

    public FloatingMenuView menuView;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;

    /**
     * Walks the running processes and returns true as soon as one has foreground importance and
     * the same process name as this app. A null or empty list yields false.
     */
    public final boolean isAppInForeground() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null && processes.size() > INITIAL_VALUE) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && EqualityUtils.areEqual(process.processName, getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        super.onBind(intent);
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        NotificationManager manager = (NotificationManager)
                getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationApiHelper.checkChannelSupport();
            String appName = ActivityTracker.getApp().getString(R.string.app_name);
            NotificationChannel channel = AndroidApiHelper.createFloatingMenuChannel(appName);
            AndroidApiHelper.silenceChannel(channel);
            AndroidApiHelper.disableLights(channel);
            AndroidApiHelper.setLightColorRed(channel);
            AndroidApiHelper.disableVibration(channel);

            manager.createNotificationChannel(channel);

            Context context = getApplicationContext();
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(0x34000000);

            // The immutable flag is only added from API 23, the level at which it exists.
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= 23) flag |= PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), 0, intent, flag);

            Notification.Builder builder = NotificationHelper.createFloatingMenuBuilder(getApplicationContext())
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setContentText("Open the app to answer the call")
                    .setContentIntent(pending)
                    .setOngoing(true);

            if (Build.VERSION.SDK_INT >= 31) {
                MediaMetricsBridge.setImmediateForegroundBehavior(builder);
            }
            Notification notification = builder.build();
            if (Build.VERSION.SDK_INT >= 31) {
                try {
                    // Id 1101 is also the notification id that the services in the tools package
                    // pass to startForeground.
                    startForeground(1101, notification);
                } catch (ForegroundServiceStartNotAllowedException exception) {
                    MediaMetricsBridge.readMessage(exception);
                    stopSelf();
                    return;
                }
            } else {
                startForeground(1101, notification);
            }
        }

        // Below O there is no notification and no foreground step, so the service goes straight to
        // setting up the overlay.
        Object windowService = getSystemService(Context.WINDOW_SERVICE);
        windowService.getClass();
        windowManager = (WindowManager) windowService;

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = android.graphics.PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // The window is fixed at 62×66 dp. The default x uses the same 62 dp width, so an unsaved
        // menu sits flush against the right edge.
        layoutParams.width = (int) ViewUtils2.dpToPx(62);
        layoutParams.height = (int) ViewUtils2.dpToPx(66);
        // Restore the last saved position, defaulting to the right edge at 2/5 of the screen height
        String xKey = ResourceHelper.getString(R.string.db_key_float_menu_x);
        layoutParams.x = SharedPrefsHelper.getInt(xKey, AndroidUtils.getDisplayMetrics().widthPixels - (int) ViewUtils2.dpToPx(62));
        String yKey = ResourceHelper.getString(R.string.db_key_float_menu_y);
        // Example on a 1080×2340 px screen at density 3: default x is 1080 − 186 = 894, and
        // default y is 2340 × 2 / 5 = 936.
        layoutParams.y = SharedPrefsHelper.getInt(yKey, AndroidUtils.getDisplayMetrics().heightPixels * 2 / 5);
        // The overlay neither takes focus nor blocks touches outside its bounds, so the app
        // beneath keeps keyboard and touch input.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        FloatingMenuView menuView = new FloatingMenuView(this);
        this.menuView = menuView;
        menuView.setLayoutParams(layoutParams);

        FloatingMenuView menu = this.menuView;
        if (menu != null) {
            // updateViewLayout is skipped while the view is not attached, because the window
            // manager rejects a view it never added.
            menu.setMenuUpdateViewListener(() -> { if (menuView.isAttachedToWindow()) windowManager.updateViewLayout(menuView, layoutParams); });
        }
        // Without overlay permission the view is created but never added, so layout updates are
        // skipped and the removal in onDestroy throws, which is caught there.
        if (OverlayPermission.isGranted()) {
            WindowManager wm = windowManager;
            if (wm != null) wm.addView(this.menuView, layoutParams);
        }

        androidx.lifecycle.MutableLiveData<Boolean> eventSource = StatusHolder.status;
        FloatingMenuEventHandler handler = new FloatingMenuEventHandler(this, 2);
        // Both observers are bound to this service's lifecycle, so they stop receiving updates
        // once it is destroyed.
        eventSource.observe(this, new ObserverWrapper(handler, 8));
        ConfigKey configKey = ConfigEvents.updates;
        FloatingMenuEventHandler h1 = new FloatingMenuEventHandler(this, 0);
        configKey.observe(this, new ObserverWrapper(h1, 8));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // The position is saved before the view is removed, so a failing removal does not lose
            // it.
            if (layoutParams != null) {
                String xKey = ActivityTracker.getApp().getString(R.string.db_key_float_menu_x);
                SharedPrefsHelper.put(layoutParams.x, xKey);
                String yKey = ActivityTracker.getApp().getString(R.string.db_key_float_menu_y);
                SharedPrefsHelper.put(layoutParams.y, yKey);
            }
            FloatingMenuView view = menuView;
            WindowManager wm = windowManager;
            if (view != null && wm != null) {
                wm.removeView(view);
            }
            if (Build.VERSION.SDK_INT >= 24) ForegroundHelper.stop(this);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            return super.onStartCommand(intent, flags, startId);
        } catch (RuntimeException re) {
            return Service.START_NOT_STICKY;
        }
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        // Runs when the foreground service reaches its time limit: the notification is removed,
        // then the service stops.
        super.onTimeout(startId, fgsType);
        if (Build.VERSION.SDK_INT >= 29) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        stopSelf();
    }
}
