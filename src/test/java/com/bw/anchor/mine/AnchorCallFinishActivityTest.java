package com.bw.anchor.mine;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bw.anchor.MainActivity;
import com.bw.anchor.MainActivityTest;
import com.bw.anchor.room.RoomCreateActivity;
import com.bw.anchor.room.RoomDetailActivity;
import com.cLive.video.TestBackend;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.backend.BackendServer;
import unnamed.SessionIdProvider;

/** The call summary, opened as the in-call screen opens it when a call ends. */
@RunWith(RobolectricTestRunner.class)
public class AnchorCallFinishActivityTest {
    static final BackendServer SERVER = TestBackend.SERVER;

    static final List<ActivityController<AnchorCallFinishActivity>> OPENED = new ArrayList<>();

    @After
    public void signOut() {
        shadowOf(Looper.getMainLooper()).idle();
        OPENED.forEach(c -> c.pause().stop().destroy());
        OPENED.clear();
        SessionIdProvider.saveUser(null);
    }

    /** Starts the summary with the extras VideoChatViewActivity.finishCall puts. */
    static AnchorCallFinishActivity open(MainActivity home, String channel) {
        return open(home, channel, false);
    }

    static AnchorCallFinishActivity open(MainActivity home, String channel, boolean roomCall) {
        Intent intent = new Intent(home, AnchorCallFinishActivity.class).putExtra("CHANNEL_NAME", channel)
                .putExtra("ROBOT_NICKNAME", "Bob").putExtra("ROBOT_AVATAR", "").putExtra("IS_ROOM_CALL", roomCall);
        ActivityController<AnchorCallFinishActivity> summary = Robolectric.buildActivity(AnchorCallFinishActivity.class, intent).setup();
        OPENED.add(summary);
        return summary.get();
    }

    static JsonObject figures(long callTime, String income, int timeFlag, String faceDeduction) {
        JsonObject f = new JsonObject();
        f.addProperty("callTime", callTime);
        f.addProperty("income", income);
        f.addProperty("timeFlag", timeFlag);
        f.addProperty("callDiamond", "1500");
        f.addProperty("giftDiamond", "");
        f.addProperty("faceDeduction", faceDeduction);
        return f;
    }

    static String text(AnchorCallFinishActivity summary, View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void aSettledCallShowsItsTimeIncomeAndRatingAndSetsTheAnchorIdle() throws Exception {
        MainActivity home = MainActivityTest.signInAndOpenHome("20091001", "1");
        SERVER.callReports.settle("20091001", "ch-20091001", figures(125000, "1234567", 1, null));
        AnchorCallFinishActivity summary = open(home, "ch-20091001");
        waitFor(() -> summary.binding.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals("02:05", text(summary, summary.binding.callTimeView));
        assertEquals("1,234,567", text(summary, summary.binding.incomeView));
        assertEquals("1,500", text(summary, summary.binding.callDiamondView));
        assertEquals("0", text(summary, summary.binding.giftDiamondView));
        assertEquals("Excellent call! Keep it up.", summary.binding.statusText.getText().toString());
        assertEquals(View.GONE, summary.binding.waitingLayout.getVisibility());
        assertEquals(View.INVISIBLE, summary.binding.faceDeductionView.getVisibility());
        waitFor(() -> SERVER.account("20091001").profile.has("idleStatus"));
    }

    @Test
    public void anUnsettledCallIsAskedForOnceMoreAfterThreeSecondsThenShowsTheSystemBusyState() throws Exception {
        MainActivity home = MainActivityTest.signInAndOpenHome("20091002", "1");
        AnchorCallFinishActivity late = open(home, "ch-20091002");
        AnchorCallFinishActivity never = open(home, "ch-unsettled");
        waitFor(() -> late.retryCount == 1 && never.retryCount == 1);
        SERVER.callReports.settle("20091002", "ch-20091002", figures(3_725_000, "", 3, "<b>-20</b> for no face"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> late.binding.resultLayout.getVisibility() == View.VISIBLE && never.retryCount == 2);
        assertEquals("1:02:05", text(late, late.binding.callTimeView));
        assertEquals("0", text(late, late.binding.incomeView));
        assertEquals("-20 for no face", text(late, late.binding.faceDeductionView));
        assertEquals("A poor call. Smile and talk more next time.", late.binding.statusText.getText().toString());

        assertEquals(View.VISIBLE, never.binding.waitingLayout.getVisibility());
        assertEquals(View.INVISIBLE, never.binding.resultLayout.getVisibility());
        assertEquals("The system is busy. Your income will be counted later.", never.binding.statusText.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, never.retryCount);
    }

    @Test
    public void aCallTakenWhileLiveGoesBackToTheOpenRoomOrToCreateAClosedOne() throws Exception {
        MainActivity home = MainActivityTest.signInAndOpenHome("20091003", "1");
        SERVER.verification.review("20091003", true, null);
        SERVER.rooms.room("20091003").sessionId = SERVER.roomLive.open("20091003", "Ann").get("roomLiveSessionId").getAsString();
        SERVER.rooms.room("20091003").open = true;
        AnchorCallFinishActivity summary = open(home, "ch-20091003", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AnchorCallFinishActivity.ROOM_WAIT_SECONDS));
        waitFor(summary::isFinishing);
        assertEquals(RoomDetailActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());

        SERVER.rooms.room("20091003").open = false;
        AnchorCallFinishActivity again = open(home, "ch-20091003", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AnchorCallFinishActivity.ROOM_WAIT_SECONDS));
        waitFor(again::isFinishing);
        assertEquals(RoomCreateActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
