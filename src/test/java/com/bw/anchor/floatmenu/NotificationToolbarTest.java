/*
 * Tests the notification toolbar service and its keep-alive partners. The main test turns the
 * toolbar on in the backend home record, signs in, and follows the ENABLE intent the home starts.
 * The service posts foreground notification 1101, whose views show the call count, open the home
 * or the income web page, redraw on screen-on, restart FakeService when it disconnects, and stop
 * on DISABLE. Other tests cover a restart without an intent, which continues only while the
 * "enabled" preference is true, an unknown action, and the FakeService, MainForeService and
 * MainAssistService rules. FloatingMenuServiceTest reuses incomingCall and forgetRongChats.
 */
package com.bw.anchor.floatmenu;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bw.anchor.MainActivity;
import com.bw.anchor.MainActivityTest;
import com.bw.anchor.floatmenu.tools.FakeService;
import com.bw.anchor.floatmenu.tools.MainAssistService;
import com.bw.anchor.floatmenu.tools.MainForeService;
import com.bw.anchor.floatmenu.tools.NotificationsService;
import com.bw.anchor.floatmenu.tools.QuickNotificationService;
import com.bw.anchor.im.message.CallVideoMessage;
import com.cLive.video.R;
import com.cLive.video.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import unnamed.Counters;
import unnamed.SessionIdProvider;

/** The notification toolbar and its keep-alive partners, as the anchor home starts them once the server turns the toolbar on. */
@RunWith(RobolectricTestRunner.class)
public class NotificationToolbarTest {
    /**
     * The action the home sends to turn the toolbar on.
     */
    static final String ENABLE = "com.bw.anchor.action.ENABLE";
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        SessionIdProvider.saveUser(null);
        forgetRongChats();
    }

    /** The RongCloud stand-in keeps its chats across tests: the calls and missed calls received here go. */
    static void forgetRongChats() {
        // Pending callbacks run first, so conversations they create are removed too.
        shadowOf(Looper.getMainLooper()).idle();
        // Removes every conversation of every type that the lookup returns, up to 100.
        for (Conversation c : RongIMClient.getInstance().getConversations(0, 100, Conversation.ConversationType.values())) {
            RongIMClient.getInstance().removeConversation(c.getConversationType(), c.getTargetId());
        }
    }

    static View toolbar(Notification notification) {
        // Applies the notification's RemoteViews into real views, so their texts can be read and
        // their clicks performed.
        return notification.contentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
    }

    static String calls(Notification notification) {
        return ((TextView) toolbar(notification).findViewById(R.id.notificationCallCountTv)).getText().toString();
    }

    static void incomingCall(String from) {
        // The body wraps the call as escaped JSON, e.g. from "40150001" it gives
        // {"content":"{\"channel\":\"ch-40150001\",\"isCall\":1}"}.
        String content = "{\"content\":\"{\\\"channel\\\":\\\"ch-" + from + "\\\",\\\"isCall\\\":1}\"}";
        // Delivered through IMCenter as a private message from the caller, as RongCloud would
        // deliver it.
        IMCenter.getInstance().receiveMessage(Message.obtain(from, Conversation.ConversationType.PRIVATE, new CallVideoMessage(content.getBytes())));
    }

    @Test
    public void theHomeStartsTheToolbarWhichCountsCallsOpensHomeAndIncomeRefreshesAndStops() throws Exception {
        // Set on the server before sign-in, because the home reads it when it loads.
        TestBackend.SERVER.home.record("20150001").toolbarOpen = true;
        MainActivity home = MainActivityTest.signInAndOpenHome("20150001", "1");
        Started started = new Started();
        Intent enable = started.service(QuickNotificationService.class);
        assertEquals(ENABLE, enable.getAction());
        // The home also starts FakeService alongside the toolbar.
        started.service(FakeService.class);
        // The home records the toolbar as on in the preference that restarts and boot read.
        assertTrue(app.getSharedPreferences("notification_toolbar", Context.MODE_PRIVATE).getBoolean("enabled", false));

        ServiceController<QuickNotificationService> controller = Robolectric.buildService(QuickNotificationService.class, enable).create().startCommand(0, 1);
        QuickNotificationService service = controller.get();
        assertEquals(1101, shadowOf(service).getLastForegroundNotificationId());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        // The count shown starts at the shared counter's current value.
        assertEquals(String.valueOf(Counters.counter.current()), calls(shown));

        // "Go" opens the home, the income item the web view with the anchor's report.
        View views = toolbar(shown);
        views.findViewById(R.id.notificationGoTv).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        views.findViewById(R.id.notificationBeanLayout).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals("com.bw.anchor.web.WebViewActivity", web.getComponent().getClassName());
        // The URL is the failure message, so a mismatch shows what was opened.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/webapp/index.html#/?anchorId=20150001&token="));

        // A call comes in; the screen turning on redraws the count.
        int before = Counters.counter.current();
        incomingCall("40150001");
        // The counter is updated asynchronously once the call is received.
        waitFor(() -> Counters.counter.current() == before + 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The screen-on redraw reposts notification 1101, read back here from the notification
        // manager.
        assertEquals(String.valueOf(before + 1), calls(shadowOf(manager).getNotification(1101)));

        // Its binding to FakeService restarts FakeService when that dies.
        service.serviceConnection.onServiceDisconnected(new ComponentName(app, FakeService.class));
        // Fails unless the disconnect started FakeService again.
        started.service(FakeService.class);

        // DISABLE arrives as a second start command on the same instance and both stops the
        // service and drops its foreground state.
        controller.withIntent(new Intent(app, QuickNotificationService.class).setAction("com.bw.anchor.action.DISABLE")).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        home.finish();
    }

    @Test
    public void aRestartWithoutActionGoesOnOnlyWhileTheToolbarIsOnAndAnUnknownActionStops() {
        ServiceController<QuickNotificationService> off = Robolectric.buildService(QuickNotificationService.class).create();
        // With the preference unset, a start without an action stops the service.
        off.startCommand(0, 1);
        assertTrue(shadowOf(off.get()).isStoppedBySelf());

        app.getSharedPreferences("notification_toolbar", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).commit();
        ServiceController<QuickNotificationService> on = Robolectric.buildService(QuickNotificationService.class).create();
        // With the toolbar on, a null-intent restart returns 1, Service.START_STICKY, and keeps
        // running.
        assertEquals(1, on.get().onStartCommand(null, 0, 1));
        assertTrue(!shadowOf(on.get()).isStoppedBySelf());
        // An unknown action returns 2, Service.START_NOT_STICKY, and stops the service.
        assertEquals(2, on.get().onStartCommand(new Intent("other"), 0, 2));
        assertTrue(shadowOf(on.get()).isStoppedBySelf());
    }

    @Test
    public void fakeServiceGoesForegroundBindsTheToolbarAndRestartsItAndTheForegroundHelpersFollowTheirRules() throws Exception {
        // FakeService goes foreground as 1101 on its own channel as soon as it is created and
        // binds to the toolbar.
        FakeService fake = Robolectric.buildService(FakeService.class).create().get();
        assertEquals(1101, shadowOf(fake).getLastForegroundNotificationId());
        assertEquals("daemon_service_channel", shadowOf(fake).getLastForegroundNotification().getChannelId());
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(fake.serviceConnection));
        // A disconnect on its binding restarts the toolbar with the ENABLE action.
        fake.serviceConnection.onServiceDisconnected(new ComponentName(app, NotificationsService.class));
        assertEquals(ENABLE, new Started().service(QuickNotificationService.class).getAction());

        MainForeService fore = Robolectric.buildService(MainForeService.class).create().get();
        assertEquals("demo_process_keep_alive", shadowOf(fore).getLastForegroundNotification().getChannelId());
        // MainAssistService stops itself on its first start command and offers no binding.
        ServiceController<MainAssistService> assist = Robolectric.buildService(MainAssistService.class).create().startCommand(0, 3);
        assertTrue(shadowOf(assist.get()).isStoppedBySelf());
        assertNull(assist.get().onBind(new Intent()));
    }
}
