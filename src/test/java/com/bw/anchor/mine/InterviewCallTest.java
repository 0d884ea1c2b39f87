/*
 * Tests for the interview call reached from the mine tab. invited signs an anchor in through
 * MineFragmentTest, gives the backend an interview for it and taps "start interview". started then
 * polls the application's queue of started intents for the wait screen, and open builds the screen
 * and records its controller. accepted taps accept, checks the extras passed to the call screen
 * and waits until it has joined the channel. The screens list, the account, the backend's
 * interview length and RtcEngine's static channels carry state across a test, and tearDown resets
 * them in that order.
 */
package com.bw.anchor.mine;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bw.anchor.interviewcall.InterviewCallActivity;
import com.bw.anchor.interviewcall.InterviewCallWaitActivity;
import com.cLive.video.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;

import com.bw.anchor.im.message.InterviewCallMessage;

import io.agora.rtc2.RtcEngine;
import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.nio.charset.StandardCharsets;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Account;
import unnamed.CallEndReason;
import unnamed.SessionIdProvider;

/** The interview call from the mine tab: the robot's invitation, the wait screen, the call and its end rules. */
@RunWith(RobolectricTestRunner.class)
public class InterviewCallTest {
    /**
     * Each controller built by open is kept here so that tearDown can destroy it; a screen
     * destroyed earlier in a test must be removed from the list.
     */
    final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Used for its open helper, which signs in and shows the mine tab.
     */
    final MineFragmentTest mine = new MineFragmentTest();
    Account account;

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        // Puts back the length that the first test shortens to 2 seconds.
        MineFragmentTest.SERVER.interview.lengthSeconds = 120;
        RtcEngine.clearChannels();
        SessionIdProvider.saveUser(null);
        // Runs any main-thread work still queued by the destroyed screens before the next test
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in, opens the mine tab and taps "start interview": the robot's invitation opens the wait screen. */
    InterviewCallWaitActivity invited() throws InterruptedException {
        account = MineFragmentTest.anchor();
        // Gives the anchor the same interview status, texts and flag that the mine-tab test uses
        // to show the card.
        MineFragmentTest.SERVER.setInterview(account.uid, "Under Interview", "Go to interview", "Finish your interview", 1);
        MineFragment fragment = mine.open(account);
        // The tap comes only after the backend reports the account online on IM.
        waitFor(() -> MineFragmentTest.SERVER.im.isOnline(account.uid));
        fragment.binding.tvStartInterview.performClick();
        return open(InterviewCallWaitActivity.class, started(InterviewCallWaitActivity.class.getName()));
    }

    Intent started(String screen) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Queued intents are popped and dropped until one names the wanted class. Intents with
            // no component are skipped, and popping stops once a match is found, so later intents
            // stay queued.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Accepts the invitation: the interview screen opens with the invitation's extras and joins its channel. */
    InterviewCallActivity accepted(InterviewCallWaitActivity wait) throws InterruptedException {
        wait.findViewById(R.id.btnAccept).performClick();
        Intent intent = started(InterviewCallActivity.class.getName());
        // Accepting finishes the wait screen.
        assertTrue(wait.isFinishing());
        assertEquals(wait.channelName, intent.getStringExtra("CHANNEL_NAME"));
        // The token is "rtc-" plus the channel name, for example "rtc-abc" for channel "abc".
        assertEquals("rtc-" + wait.channelName, intent.getStringExtra("CHANNEL_TOKEN"));
        // The default is true, so this also fails when the extra is missing.
        assertFalse(intent.getBooleanExtra("IS_SENDER", true));
        InterviewCallActivity call = open(InterviewCallActivity.class, intent);
        waitFor(() -> ((TextView) call.findViewById(R.id.tvStatus)).getText().toString().equals("Interview in progress"));
        // The engine must be in the invitation's channel, not just showing the status text.
        assertEquals(wait.channelName, RtcEngine.current().channelName());
        return call;
    }

    JsonObject interview(String channel) {
        return MineFragmentTest.SERVER.interview.get(channel);
    }

    @Test
    public void startInterviewInvitesAcceptJoinsAndTheClockCompletesIt() throws Exception {
        // A 2-second interview lets the clock end the call while the test waits.
        MineFragmentTest.SERVER.interview.lengthSeconds = 2;
        InterviewCallWaitActivity wait = invited();
        assertEquals("Interviewer", ((TextView) wait.findViewById(R.id.tvNickname)).getText().toString());
        InterviewCallActivity call = accepted(wait);
        String robot = interview(call.channelName).get("robot").getAsString();
        // The robot's uid is stored as a string and parsed to the int the engine keys its remote
        // views by.
        assertNotNull(RtcEngine.current().remoteCanvas(Integer.parseInt(robot)));
        assertEquals("accepted", interview(call.channelName).get("status").getAsString());

        // The interview's clock runs out: it ends as auto-complete.
        waitFor(call::isFinishing);
        waitFor(() -> "ended".equals(interview(call.channelName).get("status").getAsString()));
        assertEquals(CallEndReason.END_AUTO_COMPLETE.getCode(), interview(call.channelName).get("reason").getAsInt());
    }

    @Test
    public void theWaitTimesOutAndRejectEndsIt() throws Exception {
        InterviewCallWaitActivity wait = invited();
        // Advancing the paused clock by exactly the wait time makes the wait screen give up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InterviewCallWaitActivity.WAIT_MILLIS));
        assertTrue(wait.isFinishing());
        waitFor(() -> "timeout".equals(interview(wait.channelName).get("status").getAsString()));

        // A later invitation, rejected.
        String channel = MineFragmentTest.SERVER.interview.invite(account.uid);
        InterviewCallWaitActivity second = open(InterviewCallWaitActivity.class, started(InterviewCallWaitActivity.class.getName()));
        assertEquals(channel, second.channelName);
        second.findViewById(R.id.btnReject).performClick();
        waitFor(() -> "rejected".equals(interview(channel).get("status").getAsString()));
        assertTrue(second.isFinishing());

        // An invitation over RongCloud opens the wait screen too.
        JsonObject bean = new JsonObject();
        bean.addProperty("channelName", "interview-rong");
        bean.addProperty("isCall", 1);
        JsonObject body = new JsonObject();
        body.addProperty("content", bean.toString());
        IMCenter.getInstance().receiveMessage(Message.obtain("robot", Conversation.ConversationType.PRIVATE,
                new InterviewCallMessage(body.toString().getBytes(StandardCharsets.UTF_8))));
        assertEquals("interview-rong", started(InterviewCallWaitActivity.class.getName()).getStringExtra("CHANNEL_NAME"));
        // Removing the robot's conversation keeps it from lingering after the test.
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "robot", null);
    }

    @Test
    public void engineErrorsRetryThreeTimesThenEndAndABanStopsTheInterview() throws Exception {
        InterviewCallActivity call = accepted(invited());
        String channel = call.channelName;
        // Code 18 is reported once before the loop; since the first round expects retryCount 1, it
        // does not count as a retry.
        RtcEngine.reportError(channel, 18);
        for (int retry = 1; retry <= 3; retry++) {
            RtcEngine.reportError(channel, 1003);
            // Each 1003 error is followed by 2 seconds on the clock, and then the screen must have
            // rejoined the same channel with one more retry counted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            // A copy of the loop counter, because a lambda can only capture an effectively final
            // value.
            int tries = retry;
            waitFor(() -> call.retryCount == tries && channel.equals(RtcEngine.current().channelName()));
            assertFalse(call.isFinishing());
        }
        // A fourth error after three retries ends the call with the error reason.
        RtcEngine.reportError(channel, 1003);
        waitFor(call::isFinishing);
        waitFor(() -> "ended".equals(interview(channel).get("status").getAsString()));
        assertEquals(CallEndReason.END_ERROR.getCode(), interview(channel).get("reason").getAsInt());
        // The call screen is destroyed and taken off the list, so tearDown does not destroy it
        // twice; after that the engine has left every channel.
        screens.remove(screens.size() - 1).pause().stop().destroy();
        assertNull(RtcEngine.current().channelName());

        // The next interview: the server bans its channel; the screen leaves it and stays, saying why.
        String second = MineFragmentTest.SERVER.interview.invite(account.uid);
        accepted(open(InterviewCallWaitActivity.class, started(InterviewCallWaitActivity.class.getName())));
        // Turning the screen recreates it: the old screen's end is neither shown nor reported as a ban.
        InterviewCallActivity banned = (InterviewCallActivity) screens.get(screens.size() - 1).recreate().get();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(banned).getLoggedEvents()) {
            assertNotEquals("Banned", event.params.getString("InterviewStep"));
        }
        // The ban comes from the engine side, and the backend then records the end as banned.
        RtcEngine.banChannel(second);
        waitFor(() -> "ended".equals(interview(second).get("status").getAsString()));
        assertEquals(CallEndReason.END_BANNED.getCode(), interview(second).get("reason").getAsInt());
        waitFor(() -> "The interview was stopped by the server".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(banned.isFinishing());
        // Once banned, the countdown is disposed and cleared, while the screen stays open with the
        // reason shown.
        assertNull(banned.countdownDisposable);
        assertEquals("The interview was stopped by the server", ((TextView) banned.findViewById(R.id.tvStatus)).getText().toString());
    }
}
