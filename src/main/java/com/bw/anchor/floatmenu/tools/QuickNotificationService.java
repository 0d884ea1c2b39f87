/*
 * Keeps a persistent toolbar notification that shows the current call count, with taps that open
 * the main screen or an income report web page. onStartCommand decides from the intent action and
 * a stored "enabled" flag whether to run. When it runs, it creates a silent channel, builds the
 * notification and hands it to NotificationHelper2 for foreground display. onCreate registers a
 * screen and power receiver and binds FakeService, and onDestroy releases both.
 * refreshNotification reposts under ID 1101, but only once notificationManager has been set by
 * onCreate (Android 8.0+) or onStartCommand.
 */
package com.bw.anchor.floatmenu.tools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import com.bw.anchor.MainActivity;
import com.bw.anchor.web.WebViewActivity;
import com.cLive.video.R;

import unnamed.ActivityTracker;
import unnamed.AndroidApiHelper;
import unnamed.AndroidUtils;
import unnamed.Config;
import unnamed.Constants2;
import unnamed.Counters;
import unnamed.DurationFormatter;
import unnamed.FakeServiceConnection;
import unnamed.ForegroundServiceHelper;
import unnamed.NotificationBuilders;
import unnamed.NotificationHelper;
import unnamed.NotificationHelper2;
import unnamed.NotificationStyles;
import unnamed.SessionIdProvider;
import unnamed.SwitchingReceiver;
import unnamed.SystemServices;

public class QuickNotificationService extends Service {
  /**
   * Set to 0 in the static block and read by QuickNotificationWorker before it builds its intents.
   */
  public static final int INIT_MARKER;
  public static final int NONE = 0;

  /**
   * Stays null until onCreate (Android 8.0 and later) or onStartCommand assigns it;
   * refreshNotification posts nothing while it is null.
   */
  public NotificationManager notificationManager;
  /**
   * Snapshot of Counters.counter.current(), rendered as text in the call count view; it is
   * refreshed in onCreate and refreshNotification.
   */
  public int callCount;
  /**
   * Registered in onCreate for screen on/off and power connect/disconnect broadcasts; onDestroy
   * unregisters it and clears it to null.
   */
  public SwitchingReceiver screenReceiver;
  /**
   * Connection passed to bindService for FakeService in onCreate and to unbindService in
   * onDestroy.
   */
  public FakeServiceConnection serviceConnection;

  static {
    INIT_MARKER = 0;
  }

  /**
   * On Android 8.0 and later the start goes through
   * ForegroundServiceHelper.startForegroundService, while earlier releases use a plain
   * startService. Any exception is printed and swallowed, so a failed start leaves only a log
   * entry.
   */
  public static final void startFakeService(QuickNotificationService service) {
    try {
      Intent intent = new Intent(service, FakeService.class);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ForegroundServiceHelper.startForegroundService(service, intent);
        return;
      }
      service.startService(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The counter is reread before rebuilding so the notification shows the latest count. Posting
   * again under the same ID 1101 replaces the existing toolbar entry instead of adding a second
   * one.
   */
  public static final void refreshNotification(QuickNotificationService service) {
    service.callCount = Counters.counter.current();
    NotificationManager manager = service.notificationManager;
    if (manager != null) {
      manager.notify(1101, service.buildNotification());
    }
  }

  /**
   * Notification channels exist only from Android 8.0, so earlier releases return at once. The
   * channel is made silent, without lights or vibration, and gets its visibility and policy
   * applied before it is registered with the manager.
   */
  public final void createNotificationChannel() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return;
    }
    ForegroundServiceHelper.ensureChannelGroup();
    NotificationChannel channel = NotificationBuilders.createChannel(
        getString(R.string.notification_toolbar_channel_name)
    );
    channel.setDescription(getString(R.string.notification_toolbar_channel_description));
    AndroidApiHelper.silenceChannel(channel);
    AndroidApiHelper.disableLights(channel);
    AndroidApiHelper.disableVibration(channel);
    NotificationBuilders.setVisibility(channel);
    ForegroundServiceHelper.applyChannelPolicy(channel);

    NotificationManager manager = (NotificationManager) SystemServices.getNotificationManager(this);
    if (manager != null) {
      manager.createNotificationChannel(channel);
    }
  }

  /**
   * Builds the toolbar from a RemoteViews layout in one of two ways. On Android 12 (S) and later,
   * the layout is attached through a custom style with a transparent background and a hidden
   * header. On older releases, the layout gets a white background, padding and gray text, and is
   * set directly as the content views. Three PendingIntents with request codes 0, 1 and 2 stay
   * distinct even though two of them target MainActivity. The PendingIntent flag value is chosen
   * by whether the API level is at least M.
   */
  public final Notification buildNotification() {
    boolean enableCustomContent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    String packageName = getPackageName();
    RemoteViews remoteViews = new RemoteViews(packageName, R.layout.notification_live_toolbar);
    remoteViews.setViewVisibility(R.id.notificationHeaderLayout, enableCustomContent ? View.GONE : View.VISIBLE);
    if (enableCustomContent) {
      remoteViews.setInt(R.id.notification_toolbar_container, "setBackgroundColor", Color.TRANSPARENT);
    } else {
      remoteViews.setInt(R.id.notification_toolbar_container, "setBackgroundColor", Color.WHITE);
      // Padding is converted from dp to pixels, so at density 2.0 it is 24 px horizontally and 8
      // px vertically.
      float density = getResources().getDisplayMetrics().density;
      int horizontalPadding = (int) (12 * density);
      int verticalPadding = (int) (4 * density);
      remoteViews.setViewPadding(R.id.notification_toolbar_container, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      int textColor = AndroidUtils.getResources().getColor(R.color.color_gray_text);
      remoteViews.setTextColor(R.id.notificationStatusTv, textColor);
      remoteViews.setTextColor(R.id.notificationCallTv, textColor);
      remoteViews.setTextColor(R.id.notificationBeanTv, Color.parseColor("#FF666666"));
    }
    // Concatenating with "" turns the int into text, so a count of 3 shows as "3".
    remoteViews.setTextViewText(R.id.notificationCallCountTv, callCount + "");
    Intent clickIntent = new Intent(this, MainActivity.class).addFlags(603979776);
    PendingIntent goPendingIntent = PendingIntent.getActivity(
        this, 1, clickIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 201326592 : 134217728
    );
    remoteViews.setOnClickPendingIntent(R.id.notificationGoTv, goPendingIntent);
    Intent beanIntent = new Intent(this, WebViewActivity.class).addFlags(603979776);
    // The URL is rebuilt on every notification build, so it carries the session ID and token
    // current at that moment.
    String reportTitle = ActivityTracker.getApp().getString(R.string.mine_income_report);
    String configValue = Config.NAME;
    PendingIntent beanPendingIntent = PendingIntent.getActivity(
        this,
        2,
        beanIntent.putExtra("title", reportTitle)
            .putExtra("url", incomeReportUrl()),
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 201326592 : 134217728
    );
    remoteViews.setOnClickPendingIntent(R.id.notificationBeanLayout, beanPendingIntent);
    // Android 8.0 and later get their builder from NotificationBuilders.createBuilder; older
    // releases construct one directly.
    Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? NotificationBuilders.createBuilder(this)
        : new Notification.Builder(this);
    Intent contentIntent = new Intent(this, MainActivity.class).addFlags(603979776);
    // The entry is ongoing, is not auto-cancelled, has low priority and no timestamp, and alerts
    // only once, so repeated refreshes through refreshNotification update it quietly.
    NotificationBuilders.applyGroup(
        builder.setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(getString(R.string.notification_toolbar_title))
            .setContentText(getString(R.string.notification_toolbar_text))
            .setContentIntent(PendingIntent.getActivity(
                this, 0, contentIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 201326592 : 134217728
            ))
            .setOngoing(true)
            .setAutoCancel(false)
            .setCategory("service")
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setPriority(Notification.PRIORITY_LOW)
            .setShowWhen(false)
            .setGroup("quick_notification_toolbar_group")
            .setGroupSummary(false))
        .setOnlyAlertOnce(true);
    // The S+ path returns here; the raw content-view assignment below runs only on older releases.
    if (enableCustomContent) {
      builder.setStyle(NotificationStyles.createStyle())
          .setCustomContentView(remoteViews);
      NotificationStyles.applyCustomView(builder, remoteViews);
      return builder.build();
    }
    Notification notification = builder.build();
    // Both the collapsed and the expanded views are replaced, so either state shows the toolbar
    // layout.
    notification.contentView = remoteViews;
    notification.bigContentView = remoteViews;
    return notification;
  }

  /** The web app's income report for the signed-in anchor. */
  public static String incomeReportUrl() {
    // Session ID, token and system language are read at call time and appended in that order as
    // query parameters after the hash route.
    return Constants2.webBaseUrl + "/webapp/index.html#/?anchorId=" + SessionIdProvider.getSessionId()
        + "&token=" + SessionIdProvider.getToken()
        + "&systemLanguage=" + DurationFormatter.getSystemLanguage();
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Binding is not supported; clients can only start this service.
    return null;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    callCount = Counters.counter.current();
    // On Android 8.0 and later, the first notification is handed to NotificationHelper2 during
    // onCreate, before onStartCommand has checked the action.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
      createNotificationChannel();
      NotificationHelper2.INSTANCE.updateForeground(this, buildNotification());
    }
    // The null check guards against registering a second receiver instance.
    if (screenReceiver == null) {
      screenReceiver = new SwitchingReceiver(6, this);
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(Intent.ACTION_SCREEN_ON);
      intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
      intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
      intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
      registerReceiver(screenReceiver, intentFilter);
    }
    // BIND_AUTO_CREATE creates FakeService if it is not already running; a binding failure is only
    // printed.
    try {
      serviceConnection = new FakeServiceConnection(1, this);
      bindService(new Intent(this, FakeService.class), serviceConnection, BIND_AUTO_CREATE);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onDestroy() {
    // Each teardown step has its own try, so a failure to unregister the receiver does not skip
    // unbinding the connection.
    super.onDestroy();
    if (screenReceiver != null) {
      try {
        unregisterReceiver(screenReceiver);
      } catch (Exception e) {
        e.printStackTrace();
      }
      screenReceiver = null;
    }
    try {
      if (serviceConnection != null) {
        unbindService(serviceConnection);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent, as delivered when the system restarts a START_STICKY service, yields a null
    // action and falls through to the stored preference check.
    String action = intent != null ? intent.getAction() : null;
    // DISABLE clears the foreground notification by passing null, stops MainForeService, and stops
    // this service without asking for a restart.
    if ("com.bw.anchor.action.DISABLE".equals(action)) {
      NotificationHelper2.INSTANCE.updateForeground(this, null);
      stopService(new Intent(this, MainForeService.class));
      stopSelf();
      return START_NOT_STICKY;
    }
    // ENABLE runs unconditionally; any other non-null action stops the service; a null action runs
    // only if the "enabled" preference is true, and that preference defaults to false.
    if (!"com.bw.anchor.action.ENABLE".equals(action)) {
      if (action != null) {
        stopSelf();
        return START_NOT_STICKY;
      }
      SharedPreferences sharedPreferences = getSharedPreferences("notification_toolbar", MODE_PRIVATE);
      if (!sharedPreferences.getBoolean("enabled", false)) {
        stopSelf();
        return START_NOT_STICKY;
      }
    }
    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    createNotificationChannel();
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
      Intent foregroundIntent = new Intent(this, MainForeService.class);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationHelper.startQuickForeground(this, foregroundIntent);
      } else {
        startService(foregroundIntent);
      }
    }
    // START_STICKY asks the system to recreate the service after it is killed, which leads back to
    // the null-intent branch above.
    NotificationHelper2.INSTANCE.updateForeground(this, buildNotification());
    return START_STICKY;
  }
}
