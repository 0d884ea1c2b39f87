/*
 * Drives the incoming-call ring screen under Robolectric. Each test signs an anchor in through
 * MainActivityTest and has SERVER's video-call service place a call to it. It then catches the
 * VideoChatWaitActivity intent the app starts and builds the activity from that intent. The tests
 * act on the ring (accept, reject, reject-and-close, caller cancel, countdown, ban, lost network,
 * push) and check both the screen and the call record on SERVER. Every test uses its own anchor
 * uid so backend records never collide, and tearDown resets the static state the next test would
 * otherwise inherit.
 */
package com.bw.anchor.call;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.bw.anchor.MainActivity;
import com.bw.anchor.MainActivityTest;
import com.bw.anchor.push.FirebasePushService;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.agora.rtc2.RtcEngine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import stub.backend.BackendServer;
import unnamed.BeesChatClient;
import unnamed.BeesIMManager;
import unnamed.CallStateHolder;
import unnamed.ConnectionState;
import unnamed.SessionIdProvider;

/** The ring screen as an incoming call opens it: the stand-in backend's caller calls the signed-in anchor over Bees. */
@RunWith(RobolectricTestRunner.class)
public class VideoChatWaitActivityTest {
    /**
     * One backend shared by every test in the run; its call and account records persist, which is
     * why each test picks a distinct uid.
     */
    static final BackendServer SERVER = TestBackend.SERVER;
    /**
     * Kept in a field so tearDown can wind down whichever ring a test built; it stays null if a
     * test fails before building one.
     */
    ActivityController<VideoChatWaitActivity> controller;

    @After
    public void tearDown() {
        // The lifecycle is driven down only for an activity not yet destroyed, so a ring already
        // torn down is not pushed through pause, stop and destroy a second time.
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
        // Runs callbacks posted during destruction now, so they cannot fire inside the next test.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops queued start intents so the next test's search for a VideoChatWaitActivity intent
        // cannot match one left over from this test.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The RongCloud stand-in keeps every conversation, even the ban's (a message RongCloud itself does not store).
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "system");
        // The engine and its channels are static; clearing both makes RtcEngine.current() in the
        // next test refer to a fresh engine with no preview state.
        RtcEngine.destroy();
        RtcEngine.clearChannels();
        CallStateHolder.clear();
        // Saving a null user signs the anchor out.
        SessionIdProvider.saveUser(null);
    }

    /** Signs the anchor in, lets the caller (uid "3" + the anchor's last 7 digits) call, and opens the ring screen the call starts. */
    VideoChatWaitActivity ring(String anchor, String[] channel) throws Exception {
        // Waits until the Bees client is connected and the server counts the anchor as online,
        // because a call placed earlier would find no one to deliver to.
        MainActivityTest.signInAndOpenHome(anchor, "1");
        waitFor(() -> BeesChatClient.state.get() == ConnectionState.CONNECTED && SERVER.im.isOnline(anchor));
        // The caller uid swaps the anchor's first digit for "3", e.g. "20090001" gives "30090001".
        // The returned channel name goes out through channel[0] so the test can read it.
        channel[0] = SERVER.videoCalls.call("3" + anchor.substring(1), anchor, "Bob", "");
        // Each poll consumes one started intent and discards any not aimed at
        // VideoChatWaitActivity, such as activities the home starts.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(VideoChatWaitActivity.class.getName()));
        // The ring is built from the app's own intent, so it reads the call extras exactly as they
        // were sent.
        controller = Robolectric.buildActivity(VideoChatWaitActivity.class, next[0]).setup();
        return controller.get();
    }

    /**
     * Waits for the next activity the ring starts and returns its class name; the intent is
     * consumed, so a second call sees the one after it.
     */
    static String next(VideoChatWaitActivity ring) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(ring).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /**
     * Reads the "status" field of the server's record for the channel.
     */
    static String status(String channel) {
        return SERVER.videoCalls.get(channel).get("status").getAsString();
    }

    @Test
    public void anIncomingBeesCallRingsShowsTheCallerAndThePreviewAndIsConfirmed() throws Exception {
        String[] ch = new String[1];
        VideoChatWaitActivity ring = ring("20090001", ch);
        assertEquals("Bob", ((TextView) ring.findViewById(R.id.tvNickName)).getText().toString());
        // Only the ending is checked: the label carries the channel name after some prefix text.
        assertTrue(((TextView) ring.findViewById(R.id.tvChannelName)).getText().toString().endsWith(ch[0]));
        RtcEngine engine = RtcEngine.current();
        assertTrue(engine.isPreviewing());
        // The local preview must render into the ring's own texture view, which is the same view
        // object the engine's canvas holds.
        assertSame(ring.findViewById(R.id.textureVideo), engine.localCanvas().view);
        assertEquals(640, engine.encoderConfiguration().dimensions.width);
        assertTrue(shadowOf((Vibrator) ring.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // The ring reports to the server that this device got the call; the report is
        // asynchronous, so the test polls for the "confirmedDevice" key.
        waitFor(() -> SERVER.videoCalls.get(ch[0]).has("confirmedDevice"));
        waitFor(() -> ring.firstLocalFrameRendered);
    }

    @Test
    public void acceptTellsTheServerAndOpensTheInCallScreenWithTheCall() throws Exception {
        String[] ch = new String[1];
        VideoChatWaitActivity ring = ring("20090002", ch);
        ring.findViewById(R.id.btnCallAccept).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(ring).getNextStartedActivity()) != null);
        assertEquals("com.bw.anchor.call.VideoChatViewActivity", next[0].getComponent().getClassName());
        assertEquals(ch[0], next[0].getStringExtra("CHANNEL_NAME"));
        // The backend issues tokens of the form "rtc-" plus the channel name, so the extra must
        // pass that token through unchanged.
        assertEquals("rtc-" + ch[0], next[0].getStringExtra("CHANNEL_TOKEN"));
        // The default is true, so a missing extra fails here as surely as an explicit sender flag
        // would.
        assertFalse(next[0].getBooleanExtra("IS_SENDER", true));
        assertEquals("accepted", status(ch[0]));
        assertTrue(ring.accepted && ring.isFinishing());
    }

    @Test
    public void rejectEndsTheRingAndTheCall() throws Exception {
        String[] ch = new String[1];
        VideoChatWaitActivity ring = ring("20090003", ch);
        ring.findViewById(R.id.btnCallCancel).performClick();
        // Rejection reaches the server asynchronously; the test waits for "rejected" before
        // checking that the ring finished.
        waitFor(() -> "rejected".equals(status(ch[0])));
        assertTrue(ring.isFinishing());
        // Rejecting stops both the camera preview and the vibration that started with the ring.
        assertFalse(RtcEngine.current().isPreviewing());
        assertFalse(shadowOf((Vibrator) ring.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void rejectAndGoOfflineAlsoTurnsTheAnchorOffCall() throws Exception {
        String[] ch = new String[1];
        VideoChatWaitActivity ring = ring("20090004", ch);
        ring.findViewById(R.id.btnRejectAndClose).performClick();
        // This button both rejects the call and sets the anchor's profile oncallStatus to "0"; the
        // wait covers both server writes.
        waitFor(() -> "rejected".equals(status(ch[0])) && "0".equals(SERVER.account("20090004").profile.get("oncallStatus").getAsString()));
        assertTrue(ring.isFinishing());
    }

    @Test
    public void theCallerCancellingEndsTheRingAndRoutesHome() throws Exception {
        String[] ch = new String[1];
        VideoChatWaitActivity ring = ring("20090005", ch);
        // The caller side cancels on the server, which then notifies the app.
        SERVER.videoCalls.cancel(ch[0]);
        Intent[] next = new Intent[1];
        // Routing after a cancel is delayed, so each poll advances the main looper's clock by 200
        // ms until the MainActivity intent appears.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return (next[0] = shadowOf(ring).getNextStartedActivity()) != null;
        });
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(ring.isFinishing());
    }

    @Test
    public void theCountdownRunningOutTellsTheServerAndRoutesByProfile() throws Exception {
        String[] ch = new String[1];
        VideoChatWaitActivity ring = ring("20090006", ch);
        // After 58 seconds the ring must still be up, so the countdown is longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertFalse(ring.isFinishing());
        // Clearing the introduction before the countdown ends makes the profile-based routing
        // choose RegisterActivity.
        SessionIdProvider.getCurrentUser().setIntroduction(null);
        // Two more seconds bring the total to 60, and the countdown's expiry fires within them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("com.bw.anchor.register.RegisterActivity", next(ring));
        assertTrue(ring.isFinishing());
        // The expiry also tells the server, which marks the call "timeout".
        waitFor(() -> "timeout".equals(status(ch[0])));
    }

    @Test
    public void aBanDuringTheRingSendsTheAnchorToLoginOnBack() throws Exception {
        String[] ch = new String[1];
        VideoChatWaitActivity ring = ring("20090007", ch);
        SERVER.videoCalls.banAnchor(ch[0]);
        // The ban arrives asynchronously and is held in bannedUserId until the anchor presses
        // back.
        waitFor(() -> "20090007".equals(ring.bannedUserId));
        ring.onBackPressed();
        // The login screen is read from the application's start queue rather than the ring's.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.bw.clive.login.LoginActivity", login.getComponent().getClassName());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.user_have_been_banned), ShadowToast.getTextOfLatestToast());
        // A ban during the ring also leaves the call rejected on the server.
        waitFor(() -> "rejected".equals(status(ch[0])));
    }

    @Test
    public void theCallPushOpensTheRingToo() throws Exception {
        // Posting notifications needs this runtime permission, and without it no call notification
        // would appear.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MainActivityTest.signInAndOpenHome("20090009", "1");
        String ch = SERVER.videoCalls.call("30090009", "20090009", "Cara", "");
        JsonObject message = SERVER.videoCalls.message(ch, 1);
        // Gives the pushed message its own id.
        message.addProperty("messageId", "push-" + ch);
        // Delivers the call as a Firebase messaging event carrying the Bees message, runs one
        // start command, then destroys the service.
        Robolectric.buildService(FirebasePushService.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("beesMessage", message.toString()).putExtra("from", "fcm")).create().startCommand(0, 1).destroy();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Finds the notification whose content text is "[Video Call]"; get() throws if none was
        // posted, failing the test.
        Notification shown = shadowOf(manager).getAllNotifications().stream().filter(n -> "[Video Call]".equals(String.valueOf(shadowOf(n).getContentText())))
                .findFirst().get();
        // Builds the ring from the intent inside the notification's PendingIntent, as tapping the
        // notification would.
        controller = Robolectric.buildActivity(VideoChatWaitActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup();
        assertEquals("Cara", ((TextView) controller.get().findViewById(R.id.tvNickName)).getText().toString());
        waitFor(() -> SERVER.videoCalls.get(ch).has("confirmedDevice"));
    }

    /** Rules: accepting a call the caller already left fails with 5000 (toast, route on); a lost network is shown. */
    @Test
    public void acceptingACancelledCallAndLosingTheNetwork() throws Exception {
        String[] ch = new String[1];
        VideoChatWaitActivity ring = ring("20090008", ch);
        ConnectivityManager connectivity = (ConnectivityManager) ring.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the device reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The broadcast makes the ring's connectivity receiver re-check the network and show its
        // error toast.
        ring.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> ring.getString(R.string.common_network_error_and_retry_after).equals(ShadowToast.getTextOfLatestToast()));

        SERVER.videoCalls.cancel(ch[0]);
        // The cancel reaches the app over Bees (its routing waits a second, which this test does not let pass).
        waitFor(() -> BeesIMManager.messageStore.getValue() != null && BeesIMManager.messageStore.getValue().getContent().toString().contains("\"isCall\":4"));
        // Accepting a call the caller already cancelled routes home with the cancel toast and
        // never sets accepted.
        ring.findViewById(R.id.btnCallAccept).performClick();
        assertEquals(MainActivity.class.getName(), next(ring));
        assertEquals(ring.getString(R.string.user_call_cancel), ShadowToast.getTextOfLatestToast());
        assertFalse(ring.accepted);
    }
}
