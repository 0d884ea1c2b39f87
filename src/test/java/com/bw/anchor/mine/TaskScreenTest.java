/*
 * Checks the anchor's task screens under Robolectric against the shared TestBackend server. Task
 * records are seeded on SERVER.tasks for the account before the screen loads. The test then
 * switches the TaskFragment's live, gift and rule tabs and reads the rows that appear. The
 * fragment is reached in two ways: from the mine tab's task item via ProfileSettingsTest.follow
 * and shown, or as the child of a TaskDialog shown on the home activity. shows is the readiness
 * check polled after each tab switch.
 */
package com.bw.anchor.mine;

import static com.bw.anchor.mine.ProfileSettingsTest.follow;
import static com.bw.anchor.mine.ProfileSettingsTest.row;
import static com.bw.anchor.mine.ProfileSettingsTest.shown;
import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bw.anchor.task.AnchorTaskActivity;
import com.bw.anchor.task.TaskFragment;
import com.bw.anchor.task.dialog.TaskDialog;
import com.bw.anchor.task.pojo.TaskGiftBean;
import com.bw.anchor.task.pojo.TaskLiveBean;
import com.cLive.video.R;
import com.cLive.video.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stub.backend.Account;
import stub.backend.BackendServer;
import unnamed.SessionIdProvider;

/** The anchor's tasks: from the mine tab's task item (live, gift and rule tabs), and the room's task sheet. */
@RunWith(RobolectricTestRunner.class)
public class TaskScreenTest {
    /**
     * A static server shared across the process, so task data seeded by one test is still there in
     * the next unless it is cleared.
     */
    static final BackendServer SERVER = TestBackend.SERVER;

    @After
    public void signOut() {
        SessionIdProvider.saveUser(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static boolean shows(TaskFragment tasks, Class<?> type, int count) {
        // statusLayout is checked first because it is still null before the fragment has set it
        // up. Requiring the first item to be of the given type means the previous tab's rows,
        // still in the adapter, do not pass for the new tab's.
        return tasks.statusLayout != null && tasks.rvTask.getVisibility() == View.VISIBLE && tasks.adapter.getItems().size() == count
                && type.isInstance(tasks.adapter.getItems().get(0))
                && tasks.statusLayout.config.target.getVisibility() == View.VISIBLE;
    }

    @Test
    public void mineTaskItemShowsLiveThenGiftTasksThenTheRule() throws Exception {
        Account account = MineFragmentTest.anchor();
        // Today's row later shows 30 against a 60-minute target and a 75% rate, the ratio 3/4 of
        // the last two arguments here.
        SERVER.tasks.recordLive(account.uid, 30, 4, 3);
        SERVER.tasks.recordFreeGifts(account.uid, 3);
        MineFragment mine = new MineFragmentTest().open(account);
        AnchorTaskActivity screen = follow(mine.requireActivity(), () -> mine.binding.layoutTask.performClick(), AnchorTaskActivity.class);
        TaskFragment tasks = shown(screen, TaskFragment.class);

        waitFor(() -> shows(tasks, TaskLiveBean.class, 3));
        // Row 1 is the one asserted to carry today's date.
        View today = row(tasks.rvTask, 1).itemView;
        assertEquals(LocalDate.now().toString(), text(today, R.id.tvDate));
        assertEquals("30/60 min", text(today, R.id.tvLength));
        assertEquals("75%/50%", text(today, R.id.tvCallRate));

        tasks.tabGift.performClick();
        waitFor(() -> shows(tasks, TaskGiftBean.class, 1));
        View gift = row(tasks.rvTask, 0).itemView;
        assertEquals("Receive 10 free gifts", text(gift, R.id.tvDate));
        assertEquals("3/10", text(gift, R.id.tvGift));
        // The gift task shows its progress as received over target, 3/10, plus a running
        // countdown.
        assertTrue(text(gift, R.id.tvCountDown).startsWith("Ends in "));

        tasks.tabRule.performClick();
        // The rule tab replaces the list with a scroll view whose text must equal the server's
        // rule.
        waitFor(() -> tasks.svRule.getVisibility() == View.VISIBLE && SERVER.tasks.rule.equals(tasks.tvRule.getText().toString()));

        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }

    /** The room's sheet (key_type gift) opens at the gift tab; live rows take their colours and income from the status. */
    @Test
    public void statusDecidesTheRowsLookAndWhatAnExpiredTaskEarned() throws Exception {
        Account account = MineFragmentTest.anchor();
        // Cleared first because the shared server may still hold live tasks that an earlier test
        // seeded for this anchor.
        SERVER.tasks.live(account.uid).clear();
        SERVER.tasks.addLiveTask(account.uid, LocalDate.now().minusDays(2), 60, 50, 100).minutes = 60;   // not reached: rate 0
        SERVER.tasks.addLiveTask(account.uid, LocalDate.now().minusDays(1), 30, 0, 80).minutes = 45;     // reached
        SERVER.tasks.addLiveTask(account.uid, LocalDate.now(), 60, 50, 100);
        SERVER.tasks.addLiveTask(account.uid, LocalDate.now().plusDays(1), 60, 50, 100);
        FragmentActivity home = new MineFragmentTest().open(account).requireActivity();

        TaskDialog sheet = new TaskDialog();
        Bundle args = new Bundle();
        // The sheet reads its starting tab from "key_type", compared with the same string resource
        // the app uses.
        args.putString("key_type", home.getString(R.string.task_type_gift));
        sheet.setArguments(args);
        sheet.show(home.getSupportFragmentManager(), null);
        TaskFragment[] found = new TaskFragment[1];
        // The sheet adds TaskFragment into its container as a child fragment. The wait lasts until
        // that fragment exists and has set up its status layout.
        waitFor(() -> sheet.isAdded() && (found[0] = (TaskFragment) sheet.getChildFragmentManager().findFragmentById(R.id.layoutTaskContainer)) != null
                && found[0].statusLayout != null);
        TaskFragment tasks = found[0];
        assertTrue(tasks.tabGift.isSelected());
        waitFor(() -> shows(tasks, TaskGiftBean.class, 1));

        tasks.tabLive.performClick();
        waitFor(() -> shows(tasks, TaskLiveBean.class, 4));
        String[] earned = new String[4];
        int[] lengthColours = new int[4];
        boolean[] incomeShown = new boolean[4];
        for (int i = 0; i < 4; i++) {
            View row = row(tasks.rvTask, i).itemView;
            earned[i] = text(row, R.id.tvIncomeBean);
            lengthColours[i] = ((TextView) row.findViewById(R.id.tvLength)).getCurrentTextColor();
            incomeShown[i] = row.findViewById(R.id.tvIncomeBean).getVisibility() == View.VISIBLE;
        }
        // The two past tasks show income: +0 for the one whose target was not reached, and +80 for
        // the one that was. Today's and tomorrow's tasks hide it.
        assertEquals("+0", earned[0]);
        assertEquals("+80", earned[1]);
        assertTrue(incomeShown[0] && incomeShown[1] && !incomeShown[2] && !incomeShown[3]);
        // The past, today and future rows take three different length colours.
        assertEquals(Color.parseColor("#B5B5B5"), lengthColours[1]);
        assertEquals(Color.parseColor("#DD65FB"), lengthColours[2]);
        assertEquals(Color.parseColor("#F1C1FD"), lengthColours[3]);
        // Dismissing while allowing state loss avoids an error if the host's state has already
        // been saved.
        sheet.dismissAllowingStateLoss();
    }
}
