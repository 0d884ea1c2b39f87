/*
 * Walks the withdrawal screens reached from the mine tab, with the stub server's income state as
 * the other side. @Before opens withdrawals, creates an anchor account, sets its interview to
 * "Pass" and keeps the server-side wallet, which tests edit directly before acting and read back
 * after. The helpers tapAndNext, nextScreen, start and follow turn a tap into the recorded intent,
 * check its target class and build that activity, so every screen is created from the intent the
 * previous one sent. @After removes the switch keys, signs out and drains the main looper.
 */
package com.bw.anchor.income;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.income.address.EditUsdtAddressActivity;
import com.bw.anchor.income.feedback.IncomeFeedBackActivity;
import com.bw.anchor.income.record.RecordActivity;
import com.bw.anchor.income.record.RecordDetailActivity;
import com.bw.anchor.income.withdraw.WithdrawActivity;
import com.bw.anchor.income.withdraw.dialog.WithdrawReconfirmDialog;
import com.bw.anchor.mine.MineFragment;
import com.bw.anchor.mine.MineFragmentTest;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import stub.backend.Account;
import stub.backend.BackendServer;
import stub.backend.Income;
import unnamed.SessionIdProvider;

/** The non-India income from the mine tab's income item: withdraw, the USDT address, records, feedback, the rules. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {
    static final BackendServer SERVER = TestBackend.SERVER;
    /**
     * The same address string is stored on the wallet, typed into the edit screen and compared
     * with the withdraw screen's text.
     */
    static final String ADDRESS = "TQ1xPqv7hXbEwVZzGs3b9KkFq2eMa8vYtN";
    final MineFragmentTest mine = new MineFragmentTest();
    Account account;
    Income.Wallet wallet;
    /**
     * Kept so a test can pause and resume the withdraw screen, which makes it show the updated
     * wallet.
     */
    ActivityController<WithdrawActivity> withdraw;

    @Before
    public void openWithdrawals() {
        // Every test starts with withdrawals open; withdrawalRules switches them closed first.
        SERVER.withdrawalInfo.addProperty("withdrawalSwitch", "open");
        account = MineFragmentTest.anchor();
        SERVER.setInterview(account.uid, "Pass", "", "", 0);
        // The server-side wallet; its default balance shows as "100.00", and tests read its
        // records, code and address directly.
        wallet = SERVER.income.wallet(account.uid);
    }

    @After
    public void signOut() {
        // Both keys are removed so the next test sees the server's withdrawal info without them.
        SERVER.withdrawalInfo.remove("withdrawalSwitch");
        SERVER.withdrawalInfo.remove("closeTips");
        SessionIdProvider.saveUser(null);
        // Idling runs work still posted on the main looper before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in, taps the mine tab's income item and opens the screen that it starts. */
    WithdrawActivity openWithdraw() throws Exception {
        MineFragment fragment = mine.open(account);
        // The tap may start the next screen only after an asynchronous check, so the intent is
        // polled for instead of read at once.
        Intent next = tapAndNext(fragment.requireActivity(), () -> fragment.binding.layoutIncome.performClick());
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        withdraw = Robolectric.buildActivity(WithdrawActivity.class, next).setup();
        return withdraw.get();
    }

    static Intent tapAndNext(Activity from, Runnable tap) throws InterruptedException {
        tap.run();
        // A one-element array lets the polling lambda hand the found intent back out.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen(from)) != null);
        return next[0];
    }

    /** The next screen started (a permission request, which has no component, is passed over). */
    static Intent nextScreen(Activity from) {
        // Each call consumes the intents it reads; an empty queue gives null, which
        // withdrawalRules uses to show that no screen started.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) if (next.getComponent() != null) return next;
        return null;
    }

    static <T extends Activity> ActivityController<T> start(Activity from, Runnable tap, Class<T> expected) throws InterruptedException {
        Intent next = tapAndNext(from, tap);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup();
    }

    static <T extends Activity> T follow(Activity from, Runnable tap, Class<T> expected) throws InterruptedException {
        return start(from, tap, expected).get();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Robolectric lays nothing out by itself; measuring and laying out at 1000 by 4000 pixels
        // binds the holders, so the lookup returns a holder instead of null for rows that fit.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String toast() {
        // With no toast yet shown, the result is the text "null" instead of null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    RecordActivity openRecords() throws Exception {
        WithdrawActivity screen = openWithdraw();
        return follow(screen, () -> screen.binding.recordsButton.performClick(), RecordActivity.class);
    }

    @Test
    public void withdrawShowsTheCalculationThenAppliesOnConfirm() throws Exception {
        wallet.payAddress = ADDRESS;
        // Setting the address before opening makes the screen show it at once.
        WithdrawActivity screen = openWithdraw();
        assertEquals("100.00", screen.binding.balanceText.getText().toString());
        assertEquals(ADDRESS, screen.binding.addressText.getText().toString());
        screen.binding.amountInput.setText("40");
        screen.binding.withdrawButton.performClick();
        WithdrawReconfirmDialog[] dialog = new WithdrawReconfirmDialog[1];
        waitFor(() -> {
            // Only an attached dialog with a created view is taken; without that check the waits
            // below could read a dialog whose views do not yet exist.
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof WithdrawReconfirmDialog && f.getView() != null) dialog[0] = (WithdrawReconfirmDialog) f;
            return dialog[0] != null;
        });
        // A 40.00 withdrawal costs a fee of 0.80 (2%), leaving 39.20 to be paid out.
        assertEquals("0.80", ((TextView) dialog[0].getView().findViewById(R.id.tvFee)).getText().toString());
        assertEquals("39.20", ((TextView) dialog[0].getView().findViewById(R.id.tvActual)).getText().toString());
        dialog[0].getView().findViewById(R.id.btnConfirm).performClick();
        // Confirming deducts the full 40 from the 100.00 balance, so the screen shows 60.00.
        waitFor(() -> "60.00".equals(screen.binding.balanceText.getText().toString()));
        assertEquals(text(R.string.withdraw_applied), toast());
        assertFalse(dialog[0].isAdded());
        assertEquals("40", wallet.records.get(0).amount);
        // The server stores the amount as typed and starts the record in the paying state.
        assertEquals(Income.PAYING, wallet.records.get(0).status);
    }

    @Test
    public void usdtAddressIsSetWithTheCodeSentToThePhone() throws Exception {
        WithdrawActivity screen = openWithdraw();
        // Without an address the field shows the prompt to set one.
        assertEquals(text(R.string.withdraw_set_address), screen.binding.addressText.getText().toString());
        EditUsdtAddressActivity edit = follow(screen, () -> screen.binding.addressText.performClick(), EditUsdtAddressActivity.class);
        edit.findViewById(R.id.tvSendCode).performClick();
        // The server stores the sent code on the wallet, and the test types it back in as the
        // phone's owner would.
        waitFor(() -> wallet.code != null);
        ((EditText) edit.findViewById(R.id.etCode)).setText(wallet.code);
        ((EditText) edit.findViewById(R.id.etAddress)).setText(ADDRESS);
        edit.findViewById(R.id.btnSubmit).performClick();
        waitFor(edit::isFinishing);
        assertEquals(ADDRESS, wallet.payAddress);
        // Pausing and resuming the withdraw screen makes it load the new address.
        withdraw.pause().resume();
        waitFor(() -> ADDRESS.equals(screen.binding.addressText.getText().toString()));
    }

    @Test
    public void recordsFilterByStatusAndDatesPageAndOpenTheDetail() throws Exception {
        // Twelve paying records a minute apart (amounts 10 to 21), a returned one 2 days old and a
        // paid one 20 days old; thirteen fall inside the default range and the first page holds
        // 10.
        long day = 86_400_000L, now = System.currentTimeMillis();
        for (int i = 0; i < 12; i++) SERVER.income.addRecord(account.uid, String.valueOf(10 + i), Income.PAYING, now - i * 60_000L);
        SERVER.income.addRecord(account.uid, "5", Income.RETURN, now - 2 * day).remark = "Wrong address";
        SERVER.income.addRecord(account.uid, "7", Income.SUCCESS, now - 20 * day);
        RecordActivity records = openRecords();
        waitFor(() -> records.recordHolder.records.size() == 10);
        // a drag up at the end loads the next page (13 in the last 7 days)
        long t = SystemClock.uptimeMillis();
        // A press at y 500 released at y 100 is an upward drag at the list's end, which loads the
        // last 3 records.
        records.binding.refreshLayout.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        records.binding.refreshLayout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 100, 0));
        waitFor(() -> records.recordHolder.records.size() == 13);

        records.binding.statusText.performClick();
        ListView statuses = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 3 of the status list is the paid status; no paid record lies in the default
        // range, so the list empties and the empty view shows.
        statuses.performItemClick(null, 3, 3);
        waitFor(() -> records.recordHolder.records.isEmpty() && records.binding.emptyView.isShown());
        assertEquals(text(R.string.record_success), records.binding.statusText.getText().toString());

        // the paid record is 20 days old: move the start 30 days back
        records.binding.startDateText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -30);
        // Moving the start 30 days back brings in only the 20-day-old paid record, amount "7".
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> records.recordHolder.records.size() == 1);
        assertEquals("7", records.recordHolder.records.get(0).getAmount());

        RecordDetailActivity detail = follow(records, () -> row(records.binding.recordList, 0).itemView.performClick(), RecordDetailActivity.class);
        waitFor(() -> "7".equals(detail.binding.amountView.getText().toString()));
        assertEquals(text(R.string.record_success), detail.binding.statusView.getText().toString());
        // A paid record has no remark, so its remark block is hidden.
        assertEquals(android.view.View.GONE, detail.binding.remarkContainerView.getVisibility());
    }

    @Test
    public void feedbackOnAReturnedWithdrawalUploadsItsImageThenReplies() throws Exception {
        Income.Record returned = SERVER.income.addRecord(account.uid, "5", Income.RETURN, System.currentTimeMillis());
        returned.remark = "Wrong address";
        RecordActivity records = openRecords();
        waitFor(() -> records.recordHolder.records.size() == 1);
        // The controller is kept so the detail screen can later be paused and resumed to show the
        // feedback state.
        ActivityController<RecordDetailActivity> shown = start(records, () -> row(records.binding.recordList, 0).itemView.performClick(), RecordDetailActivity.class);
        RecordDetailActivity detail = shown.get();
        waitFor(() -> "Wrong address".equals(detail.binding.remarkView.getText().toString()));
        IncomeFeedBackActivity feedback = follow(detail, () -> detail.binding.actionView.performClick(), IncomeFeedBackActivity.class);
        // The first image slot opens a picker for a result; the request is recorded rather than
        // launched.
        row(feedback.binding.rvImage, 0).itemView.findViewById(R.id.ivImage).performClick();
        Intent request = shadowOf(feedback).getNextStartedActivityForResult().intent;
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        Files.write(shot.toPath(), new byte[]{4, 5, 6});
        // Answers that request with a 3-byte file, as a picker would return it.
        shadowOf(feedback).receiveResult(request, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(shot)));
        feedback.binding.contentInput.setText("The money did not arrive");
        feedback.binding.contactInput.setText("ann@example.com");
        feedback.binding.btnSubmit.performClick();
        waitFor(feedback::isFinishing);
        JsonObject reply = returned.replies.get(0);
        assertEquals(returned.id, reply.get("id").getAsString());
        assertEquals("ann@example.com", reply.get("email").getAsString());
        assertEquals("The money did not arrive", reply.get("content").getAsString());
        // The reply stores the uploaded image's key, and the server holds the same 3 bytes under
        // it.
        assertEquals(3, SERVER.file(reply.getAsJsonArray("images").get(0).getAsString()).length);
        // back on the detail: the feedback waits for a reply and can't be sent again
        shown.pause().resume();
        waitFor(() -> text(R.string.record_waiting).equals(detail.binding.feedbackView.getText().toString()));
        assertFalse(detail.binding.feedbackView.isEnabled());
    }

    @Test
    public void withdrawalRules() throws Exception {
        // closed: the income item only tells why
        SERVER.withdrawalInfo.addProperty("withdrawalSwitch", "close");
        SERVER.withdrawalInfo.addProperty("closeTips", "Closed until Monday");
        MineFragment fragment = mine.open(account);
        fragment.binding.layoutIncome.performClick();
        // With withdrawals closed, the tap only shows the server's close tips as a toast.
        waitFor(() -> "Closed until Monday".equals(toast()));
        assertNull(nextScreen(fragment.requireActivity()));
        // Signing out lets openWithdraw below sign in again through the mine tab.
        SessionIdProvider.saveUser(null);

        // open: no address, then amounts that are empty, zero or above the balance stay on the screen
        SERVER.withdrawalInfo.addProperty("withdrawalSwitch", "open");
        WithdrawActivity screen = openWithdraw();
        // The amount 10 is valid, so the toast can come only from the missing address.
        screen.binding.amountInput.setText("10");
        screen.binding.withdrawButton.performClick();
        assertEquals(text(R.string.withdraw_no_address), toast());
        wallet.payAddress = ADDRESS;
        withdraw.pause().resume();
        waitFor(() -> ADDRESS.equals(screen.binding.addressText.getText().toString()));
        // Empty and zero amounts give the same message; 100.01 is one cent above the 100.00
        // balance.
        String[][] cases = {{"", text(R.string.withdraw_amount_empty)}, {"0", text(R.string.withdraw_amount_empty)}, {"100.01", text(R.string.withdraw_amount_over)}};
        for (String[] c : cases) {
            screen.binding.amountInput.setText(c[0]);
            screen.binding.withdrawButton.performClick();
            assertEquals(c[1], toast());
        }
        // "All" fills the balance, which may be withdrawn
        screen.binding.allButton.performClick();
        // The whole balance is allowed: 100.00 is not above 100.00, so the over-balance rule does
        // not catch it.
        assertEquals("100.00", screen.binding.amountInput.getText().toString());
        // a wrong code keeps the address screen open
        EditUsdtAddressActivity edit = follow(screen, () -> screen.binding.addressText.performClick(), EditUsdtAddressActivity.class);
        ((EditText) edit.findViewById(R.id.etCode)).setText("000000x");
        ((EditText) edit.findViewById(R.id.etAddress)).setText("TShort");
        edit.findViewById(R.id.btnSubmit).performClick();
        // The server rejects the code and the screen shows its message.
        waitFor(() -> "Wrong verification code".equals(toast()));
        // A rejected code leaves the edit screen open.
        assertFalse(edit.isFinishing());
        // None of the rejected attempts in this test created a withdrawal record.
        assertEquals(0, wallet.records.size());
    }
}
