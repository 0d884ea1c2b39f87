/*
 * Restarts the notification toolbar after the device boots, but only when the "enabled" flag in
 * the "notification_toolbar" preferences is true. On API 35 and later it hands the start to
 * WorkManager as a one-time request. Earlier, it starts QuickNotificationService directly with the
 * enable action, as a foreground service from API 26.
 */
package com.bw.anchor.floatmenu.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.work.OneTimeWorkRequest;

import java.util.Collections;
import java.util.List;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import unnamed.NotificationApiHelper;

/**
 *
 * 接收开机广播 在开机广播里启动后台的通知服务  如果通知栏工具已开启的话
 */
public final class BootReceiver extends BroadcastReceiver {
    


    
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other broadcast delivered here is ignored.
        if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())){
            SharedPreferences prefs = context.getSharedPreferences("notification_toolbar", Context.MODE_PRIVATE);

            if (prefs.getBoolean("enabled", false)) {
                if (Build.VERSION.SDK_INT >= 35) {
                    try {
                        OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(QuickNotificationWorker.class).build();
                        WorkManager workManager = WorkManager.getInstance(context);
                        List<OneTimeWorkRequest> list = Collections.singletonList(myWorkRequest);
                        // Unique name with KEEP: a second boot broadcast while the request is
                        // still pending does not add another one.
                        workManager.enqueueUniqueWork("QuickNotificationBootWork", ExistingWorkPolicy.KEEP, list);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    // Any failure while enqueuing is only printed, so the toolbar simply stays off
                    // for this boot.
                    int forcePriority = QuickNotificationService.NONE;
                    Intent serviceIntent = new Intent(context, QuickNotificationService.class);
                    String action = "com.bw.anchor.action.ENABLE";
                    serviceIntent = serviceIntent.setAction(action);

                    if (Build.VERSION.SDK_INT >= 26){
                        NotificationApiHelper.startForegroundService(context, serviceIntent);
                    } else {
                        context.startService(serviceIntent);
                    }
                }
            }
        }
    }
}
