/*
 * Checks the two reminder notifications that the anchor home schedules through AlarmManager: one
 * to open the live room and one to go back on call after switching off. fire does not wait out an
 * alarm's delay. It finds the scheduled PendingIntent by its action, sends it at once and returns
 * the text of the notification that follows. The test therefore relies on each alarm already being
 * scheduled when fire is called.
 */
package com.bw.anchor.receiver;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bw.anchor.MainActivity;
import com.bw.anchor.mine.AnchorFragment;
import com.bw.clive.login.LoginActivityTest;
import com.cLive.video.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.SessionIdProvider;

/** The anchor home's reminders: open the live room (a LIVE anchor, a minute after the home shows) and go on call again (ten minutes off call). */
@RunWith(RobolectricTestRunner.class)
public class TipsAlarmsTest {
    @After
    public void signOut() {
        SessionIdProvider.saveUser(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String fire(Context context, String action) throws Exception {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getScheduledAlarms().stream()
                .filter(a -> action.equals(shadowOf(a.operation).getSavedIntent().getAction())).findFirst().orElseThrow();
        alarm.operation.send();
        // Idling lets the delivered intent be handled, so the notification exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Ids as this test expects them: 1 for OpenRoomTips and 2 for any other action.
        int id = "OpenRoomTips".equals(action) ? 1 : 2;
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        return shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void theHomesAlarmsRemindTheAnchorByNotification() throws Exception {
        // As MainActivityTest.signInAndOpenHome, for a LIVE anchor.
        TestBackend.SERVER.addAccount("20150201", "secret", "9120150201").set("registerInvitationCode", "R1").set("nickname", "Ann")
                .set("introduction", "Hi").set("birthday", 946684800000L).set("oncallStatus", "1").set("anchorType", 1);
        android.app.Activity login = LoginActivityTest.uidLogin("20150201", "secret", false).requireActivity();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // The room reminder is fired only once the AnchorFragment has resumed.
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AnchorFragment && f.isResumed()));
        assertEquals("Open your live room to meet more users.", fire(home, "OpenRoomTips"));

        AnchorFragment fragment = (AnchorFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnchorFragment).findFirst().get();
        // Unchecking the switch takes the anchor off call. The wait confirms the saved user
        // reached status "0" before the off-call alarm is fired.
        fragment.binding.btnSwitchOnCall.setChecked(false);
        waitFor(() -> "0".equals(SessionIdProvider.getCurrentUser().getOncallStatus()));
        assertEquals("You are off call. Go on call again to receive calls.", fire(home, "OpenOnlineTips"));
    }
}
