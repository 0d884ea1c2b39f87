/*
 * Tests of the anchor home tab. open creates an account, fills its home record and the stub's
 * banners, signs in through the login screen and returns the AnchorFragment from the home the
 * login starts. The tests then wait on the fragment's bound views until the asynchronous loads
 * land. Some tests refetch through the view model or drive the on-call switch and check both the
 * stub and the saved user. Each test uses its own uid, and signOut clears the saved user
 * afterwards.
 */
package com.bw.anchor.mine;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.MainActivity;
import com.bw.anchor.mine.dialog.RewardDialog;
import com.bw.anchor.pojo.AnchorPerformanceCalenderVo;
import com.bw.clive.login.LoginActivityTest;
import com.cLive.video.TestBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import stub.backend.AnchorHome;
import stub.backend.BackendServer;
import unnamed.FragmentAnchorBinding;
import unnamed.SessionIdProvider;

/** The anchor home tab after login: header, performance, weekly level, notices, banner, task, on-call switch and the go-live gate. */
@RunWith(RobolectricTestRunner.class)
public class AnchorFragmentTest {
    static final BackendServer SERVER = TestBackend.SERVER;

    @After
    public void signOut() {
        SessionIdProvider.saveUser(null);
    }

    /**
     * Gson's parseString is lenient, so the fixtures below may use single quotes and unquoted
     * keys.
     */
    static JsonArray json(String text) {
        return JsonParser.parseString(text).getAsJsonArray();
    }

    /** Signs in as a fresh anchor on the login screen, fills its home data, and opens the home the login starts, at the anchor tab. */
    static AnchorFragment open(String uid) throws Exception {
        SERVER.addAccount(uid, "secret", "91" + uid).set("registerInvitationCode", "R1").set("nickname", "Ann")
                .set("introduction", "Hi").set("birthday", 946684800000L).set("oncallStatus", "0");
        AnchorHome.Record home = SERVER.home.record(uid);
        // Two items, which the test expects as two rows in rvTodayInfo.
        home.todayPerformance.add("callTimes", json("[{titleText:'Calls',contentText:'12'},{titleText:'Minutes',contentText:'30'}]"));
        // Three days with Tuesday as today; Wednesday's rate is empty.
        home.calendar.add("calenders", json("[{name:'Mon',rate:'80%'},{name:'Tue',rate:'90%'},{name:'Wed',rate:''}]"));
        home.calendar.addProperty("today", "Tue");
        // Four levels; myBeans 600 lies between B at 500 and C at 2000, so B is the level
        // expected.
        home.weeklyLevel.add("levels", json("[{beans:100,bonus:'5%',level:'A'},{beans:500,bonus:'8%',level:'B'},"
                + "{beans:2000,bonus:'12%',level:'C'},{beans:5000,bonus:'15%',level:'S'}]"));
        home.weeklyLevel.addProperty("myBeans", 600);
        // Shown with a grouping separator, as "12,345".
        home.weekBeans = 12345;
        // Three notices, of which the tab shows one until expanded.
        home.notices.addAll(json("[{content:'First'},{content:'Second'},{content:'Third'}]"));
        home.tasks.addAll(json("[{taskTitle:'Daily task',taskContent:'Take 5 calls'}]"));
        // Banners go on the stub's shared home data, not on this account's record.
        SERVER.home.banners.addAll(json("[{bannerImgUrl:'" + SERVER.baseUrl() + "files/b1'},{bannerImgUrl:'" + SERVER.baseUrl() + "files/b2'}]"));
        android.app.Activity login = LoginActivityTest.uidLogin(uid, "secret", false).requireActivity();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AnchorFragment));
        AnchorFragment fragment = (AnchorFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnchorFragment).findFirst().get();
        return fragment;
    }

    /**
     * Returns -1 while no adapter is set, so the waits keep polling until one is.
     */
    static int count(View list) {
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Test
    public void homeShowsHeaderPerformanceWeeklyLevelNoticesAndBanner() throws Exception {
        AnchorFragment fragment = open("20017001");
        FragmentAnchorBinding b = fragment.binding;
        // Waits for all of the tab's separate loads before checking any text.
        waitFor(() -> count(b.rvTodayInfo) == 2 && count(b.rvPerformance) == 3 && count(b.rvNotice) == 1
                && "B".contentEquals(b.viewWeeklyLevel.binding.tvLevelB.getText()) && b.banner.count == 2);
        assertEquals("Ann", b.tvNickName.getText().toString());
        assertTrue(b.tvId.getText().toString().endsWith("20017001"));
        assertEquals("Weekly total: 12,345", b.tvWeeklyTotal.getText().toString());
        assertEquals(View.VISIBLE, b.banner.getVisibility());
        assertEquals(View.VISIBLE, b.ivNoticeMore.getVisibility());
        // Expanding the notices shows all three.
        b.ivNoticeMore.performClick();
        assertEquals(3, count(b.rvNotice));
        // The calendar marks today's day (and only the days up to it get the default colour).
        AnchorPerformanceCalenderVo.Calender tuesday = (AnchorPerformanceCalenderVo.Calender) fragment.calenderAdapter.getItems().get(1);
        assertTrue(tuesday.isToday());
        assertEquals("#FEB320", tuesday.getNameColor());
        // Beans past the last level count as tier C reached, with the beans on the bar beyond it.
        SERVER.home.record("20017001").weeklyLevel.addProperty("myBeans", 6000);
        // Refetches the weekly level so the new bean count is shown.
        fragment.getMineViewModel().getAnchorWeeklyLevel();
        waitFor(() -> "6,000".contentEquals(b.viewWeeklyLevel.binding.tvProgressLevelC.getText()));
        assertEquals(View.VISIBLE, b.viewWeeklyLevel.binding.progressLevelOther.getVisibility());
    }

    @Test
    public void theTaskOpensTheRewardDialog() throws Exception {
        AnchorFragment fragment = open("20017002");
        // The task loads asynchronously, and the tap below needs it.
        waitFor(() -> fragment.task != null);
        fragment.binding.layoutSpecialTask.performClick();
        // Runs the click's posted work before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RewardDialog dialog = (RewardDialog) fragment.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RewardDialog).findFirst().orElseThrow();
        // Idles again, so the dialog's views are bound before their text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Daily task", dialog.getBinding().tvTitle.getText().toString());
        assertEquals("Take 5 calls", dialog.getBinding().tvContent.getText().toString());
    }

    @Test
    public void theOnCallSwitchReachesTheBackendAndTheUser() throws Exception {
        AnchorFragment fragment = open("20017003");
        // Setting the checked state fires the switch's listener, just as a tap would.
        fragment.binding.btnSwitchOnCall.setChecked(true);
        // The status must change both on the stub's profile and on the locally saved user.
        waitFor(() -> "1".equals(SERVER.account("20017003").profile.get("oncallStatus").getAsString())
                && "1".equals(SessionIdProvider.getCurrentUser().getOncallStatus()));
        waitFor(() -> "Online".contentEquals(fragment.binding.tvOnlineStatus.getText()));
        fragment.binding.btnSwitchOnCall.setChecked(false);
        waitFor(() -> "0".equals(SessionIdProvider.getCurrentUser().getOncallStatus())
                && "Offline".contentEquals(fragment.binding.tvOnlineStatus.getText()));
        assertEquals("0", SERVER.account("20017003").profile.get("oncallStatus").getAsString());
        // Going off call sets a reminder ten minutes later.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) fragment.requireContext().getSystemService("alarm")).peekNextScheduledAlarm();
        assertEquals("OpenOnlineTips", shadowOf(alarm.operation).getSavedIntent().getAction());
        // 600_000 ms is ten minutes, checked to within five seconds of now.
        assertTrue(Math.abs(alarm.getTriggerAtMs() - System.currentTimeMillis() - 600_000) < 5_000);
    }

    @Test
    public void goingLiveOnALowScoringDeviceToasts() throws Exception {
        // Robolectric's device reports no memory, so the RTC engine rates it 0 (below the 65 needed).
        AnchorFragment fragment = open("20017004");
        // Tapping the go-live area runs the device check before any room is opened.
        fragment.binding.layoutOpenRoom.performClick();
        waitFor(() -> "Your device doesn't meet the requirements for live streaming.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
