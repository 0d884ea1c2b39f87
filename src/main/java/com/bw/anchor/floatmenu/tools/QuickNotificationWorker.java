/*
 * WorkManager worker that revives the toolbar service. When the "enabled" flag in the
 * "notification_toolbar" preferences is true, it sends the ENABLE action to
 * QuickNotificationService, as a foreground-service start on Android 8.0 and later.
 * getForegroundInfo supplies a minimal ongoing notification with the same ID 1101 and the same
 * title and text as the service's toolbar.
 */
package com.bw.anchor.floatmenu.tools;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.work.CoroutineWorker;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

import com.cLive.video.R;

import unnamed.NotificationBuilders;
public final class QuickNotificationWorker extends CoroutineWorker {
  public QuickNotificationWorker(Context context, WorkerParameters workerParameters) {
    super(context, workerParameters);
  }

  @Override
  public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
    Context applicationContext = getApplicationContext();
    try {
      SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("notification_toolbar", Context.MODE_PRIVATE);
      // A disabled toolbar still counts as success, so WorkManager treats the run as done and does
      // not retry it.
      if (!sharedPreferences.getBoolean("enabled", false)) {
        return ListenableWorker.Result.success();
      }
      int initMarker = QuickNotificationService.INIT_MARKER;
      // ENABLE makes the service skip its own preference check, which has already passed here.
      Intent quickNotificationIntent = new Intent(applicationContext, QuickNotificationService.class)
          .setAction("com.bw.anchor.action.ENABLE");
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationBuilders.startForegroundService(applicationContext, quickNotificationIntent);
      } else {
        applicationContext.startService(quickNotificationIntent);
      }
    } catch (Exception e) {
      // Any exception from reading preferences or starting the service is reported as failure.
      e.printStackTrace();
      return ListenableWorker.Result.failure();
    }
    return ListenableWorker.Result.success();
  }

  @Override
  public final Object getForegroundInfo(Continuation<? super ForegroundInfo> continuation) {
    int initMarker = QuickNotificationService.INIT_MARKER;
    Context applicationContext = getApplicationContext();
    Notification notification = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? NotificationBuilders.createWorkerBuilder(applicationContext)
        : new Notification.Builder(applicationContext))
        .setSmallIcon(R.drawable.ic_notification_small)
        .setContentTitle(applicationContext.getString(R.string.notification_toolbar_title))
        .setContentText(applicationContext.getString(R.string.notification_toolbar_text))
        .setOngoing(true)
        .setAutoCancel(false)
        .setCategory("service")
        .setPriority(Notification.PRIORITY_LOW)
        .build();

    // Uses ID 1101, the same ID the service posts its toolbar under.
    return new ForegroundInfo(1101, notification, 0);
  }
}
