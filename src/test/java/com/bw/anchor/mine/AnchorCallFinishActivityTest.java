/*
 * Tests of the call-summary screen. runningCall drives a stub call until the signed-in anchor has
 * accepted and the caller has joined. open starts the summary with the intent extras that name the
 * channel, the caller and whether the call came from a room, and the tests then read its bound
 * views. Every opened controller is kept in OPENED, so signOut can pause, stop and destroy it
 * after the test. Before that, signOut drains the main looper, and afterwards it settles pending
 * requests and clears the RTC channels, call state and saved user.
 */
package com.bw.anchor.mine;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bw.anchor.MainActivity;
import com.bw.anchor.MainActivityTest;
import com.bw.anchor.call.VideoChatViewActivityTest;
import com.bw.anchor.room.RoomCreateActivity;
import com.bw.anchor.room.RoomDetailActivity;
import com.cLive.video.TestBackend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.agora.rtc2.RtcEngine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import stub.backend.BackendServer;
import unnamed.BeesChatClient;
import unnamed.CallEventReporter;
import unnamed.CallStateHolder;
import unnamed.CallType;
import unnamed.ConnectionState;
import unnamed.SessionIdProvider;

/** The call summary, opened as the in-call screen opens it when a call ends. */
@RunWith(RobolectricTestRunner.class)
public class AnchorCallFinishActivityTest {
    static final BackendServer SERVER = TestBackend.SERVER;

    /**
     * Controllers opened during the current test; emptied by signOut.
     */
    static final List<ActivityController<AnchorCallFinishActivity>> OPENED = new ArrayList<>();

    @After
    public void signOut() throws InterruptedException {
        // Runs pending main-thread work first, so posted tasks run before the activities are torn
        // down.
        shadowOf(Looper.getMainLooper()).idle();
        OPENED.forEach(c -> c.pause().stop().destroy());
        OPENED.clear();
        com.bw.clive.login.LoginActivityTest.settleRequests();
        RtcEngine.clearChannels();
        CallStateHolder.clear();
        SessionIdProvider.saveUser(null);
    }

    /** A caller rings the signed-in anchor, the anchor accepts (the ring screen's api/avNotify) and the caller joins; returns the channel. */
    static String runningCall(String uid) throws Exception {
        // The client must be connected before the call, or the ring message would not reach it.
        waitFor(() -> BeesChatClient.state.get() == ConnectionState.CONNECTED && SERVER.im.isOnline(uid));
        // Caller 30091101 rings the anchor; the returned channel name identifies the call on the
        // stub from here on.
        String channel = SERVER.videoCalls.call("30091101", uid, "Bob", "");
        VideoChatViewActivityTest.awaitCallMessage(channel, CallType.CALL.getValue());
        // Reports JOIN_CHANNEL for the call's group id, which the stub records as the anchor
        // accepting.
        CallEventReporter.report(SERVER.videoCalls.get(channel).get("groupId").getAsString(), channel, CallType.JOIN_CHANNEL.getValue(), 0, null);
        // The caller joins only after the stub marks the call accepted.
        waitFor(() -> "accepted".equals(SERVER.videoCalls.get(channel).get("status").getAsString()));
        SERVER.videoCalls.join(channel);
        return channel;
    }

    /** Starts the summary with the extras VideoChatViewActivity.finishCall puts. */
    static AnchorCallFinishActivity open(MainActivity home, String channel) {
        return open(home, channel, false);
    }

    static AnchorCallFinishActivity open(MainActivity home, String channel, boolean roomCall) {
        Intent intent = new Intent(home, AnchorCallFinishActivity.class).putExtra("CHANNEL_NAME", channel)
                .putExtra("ROBOT_NICKNAME", "Bob").putExtra("ROBOT_AVATAR", "").putExtra("IS_ROOM_CALL", roomCall);
        // setup() runs the activity through create, start and resume before the controller is kept
        // for clean-up.
        ActivityController<AnchorCallFinishActivity> summary = Robolectric.buildActivity(AnchorCallFinishActivity.class, intent).setup();
        OPENED.add(summary);
        return summary.get();
    }

    static String text(AnchorCallFinishActivity summary, View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void anEndedCallShowsItsTimeIncomeAndRatingAndSetsTheAnchorIdle() throws Exception {
        MainActivity home = MainActivityTest.signInAndOpenHome("20091001", "1");
        String channel = runningCall("20091001");
        SERVER.callGifts.send(channel, "Rose", 20);
        SERVER.videoCalls.end(channel);
        AnchorCallFinishActivity summary = open(home, channel);
        // Settlement is fetched asynchronously, so the result layout appears only once it arrives.
        waitFor(() -> summary.binding.resultLayout.getVisibility() == View.VISIBLE);
        // The caller paid the first minute (30) and sent a gift of 20; the anchor earns half of both; a call that ends
        // in the first charge tier rates poor.
        assertTrue(text(summary, summary.binding.callTimeView).matches("00:0\\d"));
        assertEquals("25", text(summary, summary.binding.incomeView));
        assertEquals("30", text(summary, summary.binding.callDiamondView));
        assertEquals("20", text(summary, summary.binding.giftDiamondView));
        assertEquals("A poor call. Smile and talk more next time.", summary.binding.statusText.getText().toString());
        assertEquals(View.GONE, summary.binding.waitingLayout.getVisibility());
        assertEquals(View.INVISIBLE, summary.binding.faceDeductionView.getVisibility());
        // The anchor's profile gains an idleStatus entry once the summary reports the call over.
        waitFor(() -> SERVER.account("20091001").profile.has("idleStatus"));
        // The gift's RongCloud group chat goes, as the in-call test's clean-up does, or it would list in later tests.
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.GROUP, SERVER.videoCalls.get(channel).get("groupId").getAsString());
    }

    @Test
    public void aCallNotYetSettledIsAskedForOnceMoreAfterThreeSecondsThenShowsTheSystemBusyState() throws Exception {
        MainActivity home = MainActivityTest.signInAndOpenHome("20091002", "1");
        String channel = runningCall("20091002");
        AnchorCallFinishActivity late = open(home, channel);
        // No call exists under this channel, so it never settles.
        AnchorCallFinishActivity never = open(home, "ch-unsettled");
        // Both screens have made their first request, and neither has a result yet.
        waitFor(() -> late.retryCount == 1 && never.retryCount == 1);
        // Ending the call between attempts means only the second request finds it settled.
        SERVER.videoCalls.end(channel);
        // Advancing the clock three seconds fires each screen's single retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> late.binding.resultLayout.getVisibility() == View.VISIBLE && never.retryCount == 2);
        // Without a gift, income is half of the 30-diamond minute: 15.
        assertEquals("15", text(late, late.binding.incomeView));
        assertEquals("0", text(late, late.binding.giftDiamondView));

        assertEquals(View.VISIBLE, never.binding.waitingLayout.getVisibility());
        assertEquals(View.INVISIBLE, never.binding.resultLayout.getVisibility());
        assertEquals("The system is busy. Your income will be counted later.", never.binding.statusText.getText().toString());
        // Running every remaining task makes no third request: the count stays at 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, never.retryCount);
    }

    @Test
    public void aCallTakenWhileLiveGoesBackToTheOpenRoomOrToCreateAClosedOne() throws Exception {
        MainActivity home = MainActivityTest.signInAndOpenHome("20091003", "1");
        // Passes the anchor's verification, which the room flow checks before sending it to a
        // room.
        SERVER.verification.review("20091003", true, null);
        SERVER.rooms.open("20091003");
        AnchorCallFinishActivity summary = open(home, "ch-20091003", true);
        // Advancing by ROOM_WAIT_SECONDS lets the summary close itself and start the room screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AnchorCallFinishActivity.ROOM_WAIT_SECONDS));
        waitFor(summary::isFinishing);
        // With the anchor's room open, the summary goes back to its details.
        assertEquals(RoomDetailActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());

        SERVER.rooms.close("20091003");
        AnchorCallFinishActivity again = open(home, "ch-20091003", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AnchorCallFinishActivity.ROOM_WAIT_SECONDS));
        waitFor(again::isFinishing);
        // With the room closed, it starts room creation instead.
        assertEquals(RoomCreateActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
