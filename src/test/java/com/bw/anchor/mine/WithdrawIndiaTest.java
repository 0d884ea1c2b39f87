/*
 * Exercises the India withdrawal flow under Robolectric against the shared test backend. An anchor
 * opens the withdraw screen from the mine tab, binds a bank account through an OTP dialog,
 * withdraws, and then reads and filters the withdrawal records. Each test seeds a wallet with
 * SERVER.incomeIndia.open, then moves from screen to screen with follow. follow taps a view and
 * builds the next activity from the intent that tap started, so each new screen gets the extras
 * the app put in. Server-side state such as the sent OTP, the bound IFSC and a record's status is
 * read or changed directly on the wallet and the income store, and signOut resets that store and
 * the session after every test.
 */
package com.bw.anchor.mine;

import static com.bw.anchor.mine.ProfileSettingsTest.row;
import static com.bw.anchor.mine.ProfileSettingsTest.shown;
import static com.bw.anchor.mine.ProfileSettingsTest.toast;
import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bw.anchor.incomeindia.bank.EditBankAccountActivity;
import com.bw.anchor.incomeindia.bank.dialog.BindBankDialog;
import com.bw.anchor.incomeindia.record.RecordIndiaActivity;
import com.bw.anchor.income.feedback.IncomeFeedBackActivity;
import com.bw.anchor.incomeindia.record.RecordIndiaDetailActivity;
import com.bw.anchor.incomeindia.withdraw.WithdrawIndiaActivity;
import com.bw.anchor.incomeindia.withdraw.dialog.WithdrawBankReconfirmDialog;
import com.cLive.video.R;
import com.cLive.video.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import stub.backend.Account;
import stub.backend.BackendServer;
import stub.backend.IncomeIndia;
import unnamed.ActivityEditBankBinding;
import unnamed.DialogBindBankBinding;
import unnamed.SessionIdProvider;

/** India (bank) withdrawals from the mine tab's income item, for an anchor whose withdrawalType is "India". */
@RunWith(RobolectricTestRunner.class)
public class WithdrawIndiaTest {
    /**
     * One backend instance is shared with the other screen tests. The income data it holds is
     * cleared after each test.
     */
    static final BackendServer SERVER = TestBackend.SERVER;

    @After
    public void signOut() {
        // The income store is cleared and the session dropped, then the main looper is idled so
        // callbacks posted by the finished screens run now and not during the next test.
        SERVER.incomeIndia.clear();
        SessionIdProvider.saveUser(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and starts the screen it opens, as the system would (other intents the screen started before are passed over). */
    static <T extends Activity> ActivityController<T> follow(Activity from, View tap, Class<T> expected) throws InterruptedException {
        tap.performClick();
        // This is a one-element holder because a lambda may only capture effectively final locals,
        // and the found intent has to come back out of it.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // Each poll drains the whole queue of started intents. Intents for other classes are
            // dropped, and if several target the expected class, the last one wins.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && expected.getName().equals(i.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        });
        // setup drives the new activity through create, start and resume with the found intent, so
        // it starts with the same extras a real launch would give it.
        return Robolectric.buildActivity(expected, next[0]).setup();
    }

    static String text(Activity screen, int id) {
        // A view that is not a TextView fails here with ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void fill(ActivityEditBankBinding bank, String account, String ifsc, String name, String holder) {
        // The fields are set in the order account, IFSC, bank name, holder. The second test shows
        // the submit button reacting to each of these edits as it happens.
        bank.etAccount.setText(account);
        bank.etIFSC.setText(ifsc);
        bank.etBankName.setText(name);
        bank.etFullName.setText(holder);
    }

    static ActivityController<WithdrawIndiaActivity> withdrawScreen(Account account) throws InterruptedException {
        // The mine tab is opened as the given anchor and its income item is tapped. The test
        // expects that tap to start WithdrawIndiaActivity.
        MineFragment mine = new MineFragmentTest().open(account);
        return follow(mine.requireActivity(), mine.binding.layoutIncome, WithdrawIndiaActivity.class);
    }

    @Test
    public void bindBankWithOtpThenWithdrawConfirmAndReadTheRecord() throws Exception {
        Account account = MineFragmentTest.anchor();
        // A balance of 1000 is seeded. After the 500 withdrawal the screen shows 500, so the full
        // amount is deducted and not the 490 that is received.
        IncomeIndia.Wallet wallet = SERVER.incomeIndia.open(account.uid, "1000");
        ActivityController<WithdrawIndiaActivity> screen = withdrawScreen(account);
        WithdrawIndiaActivity withdraw = screen.get();
        // The balance loads asynchronously, so the test waits for it before checking the unbound
        // bank label.
        waitFor(() -> "1000".equals(text(withdraw, R.id.tvBalance)));
        assertEquals("Bind a bank account", text(withdraw, R.id.tvBank));

        // Bank account: the four fields, then an OTP to the anchor's phone (with its countdown), then the bind.
        EditBankAccountActivity edit = follow(withdraw, withdraw.findViewById(R.id.tvBank), EditBankAccountActivity.class).get();
        fill(edit.getBinding(), "123456789012", "SBIN0001234", "State Bank", "Ann Kumar");
        edit.getBinding().tvSubmit.performClick();
        // Submitting the filled form opens the OTP dialog rather than binding at once. The dialog
        // echoes the account number and shows the phone as +91 followed by the anchor's uid.
        BindBankDialog bind = shown(edit, BindBankDialog.class);
        DialogBindBankBinding otp = (DialogBindBankBinding) bind.getBinding();
        assertEquals("123456789012", otp.tvAccountNo.getText().toString());
        assertEquals("+91" + account.uid, otp.tvPhone.getText().toString());
        otp.tvGetOtp.performClick();
        // The server keeps the code it sent on the wallet, so the test can type it back. Meanwhile
        // the button shows a seconds countdown such as "59s" and stays disabled.
        waitFor(() -> wallet.otp != null && otp.tvGetOtp.getText().toString().matches("\\d+s") && !otp.tvGetOtp.isEnabled());
        otp.etCode.setText(wallet.otp);
        otp.tvSubmit.performClick();
        // Binding ends with the edit screen finishing, and only then are the toast and the IFSC
        // stored on the wallet checked.
        waitFor(edit::isFinishing);
        assertEquals("Saved", toast());
        assertEquals("SBIN0001234", wallet.ifsc);

        // Back on the withdraw screen: the bound account shows; 500 is calculated, confirmed and applied.
        screen.pause().resume();
        waitFor(() -> text(withdraw, R.id.tvBank).contains("123456789012"));
        ((EditText) withdraw.findViewById(R.id.etAmount)).setText("500");
        withdraw.findViewById(R.id.tvWithdraw).performClick();
        WithdrawBankReconfirmDialog confirm = shown(withdraw, WithdrawBankReconfirmDialog.class);
        // Worked numbers: for 500, the dialog shows a fee of 10.00 and 490.00 received, which is
        // 500 minus 10.
        assertEquals("Fee: 10.00", ((TextView) confirm.requireView().findViewById(R.id.tvFee)).getText().toString());
        assertEquals("You receive: 490.00", ((TextView) confirm.requireView().findViewById(R.id.tvActual)).getText().toString());
        confirm.requireView().findViewById(R.id.tvConfirm).performClick();
        // The dialog is removed on confirm, and the refetched balance is 1000 minus 500.
        waitFor(() -> !confirm.isAdded() && "500".equals(text(withdraw, R.id.tvBalance)));
        assertEquals("Withdrawal submitted", toast());

        // Records: the withdrawal is paying; once the operators pay it, its detail shows the bank and the remark.
        RecordIndiaActivity records = follow(withdraw, withdraw.findViewById(R.id.tvRecords), RecordIndiaActivity.class).get();
        waitFor(() -> records.adapterHolder.records.size() == 1);
        View first = row(records.binding.recordList, 0).itemView;
        assertEquals("500", ((TextView) first.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("Paying", ((TextView) first.findViewById(R.id.tvStatus)).getText().toString());
        // The order is settled on the server before its detail is opened, so the detail's fetch
        // already sees SUCCESS, shown as "Paid", together with the remark.
        SERVER.incomeIndia.settle(account.uid, records.adapterHolder.records.get(0).getOrderId(), IncomeIndia.SUCCESS, "Paid to State Bank");
        ActivityController<RecordIndiaDetailActivity> shown = follow(records, first, RecordIndiaDetailActivity.class);
        RecordIndiaDetailActivity detail = shown.get();
        waitFor(() -> "Paid".equals(detail.binding.statusView.getText().toString()));
        assertEquals("500", detail.binding.amountView.getText().toString());
        assertEquals("123456789012", detail.binding.bankAccountNoView.getText().toString());
        assertEquals("Ann Kumar", detail.binding.bankFullNameView.getText().toString());
        assertEquals("Paid to State Bank", detail.binding.remarkView.getText().toString());
        // Feedback on it: sent from the action row, it then waits for a reply.
        IncomeFeedBackActivity feedback = follow(detail, detail.binding.actionView, IncomeFeedBackActivity.class).get();
        feedback.binding.contentInput.setText("Not in my account");
        feedback.binding.contactInput.setText("ann@example.com");
        feedback.binding.btnSubmit.performClick();
        waitFor(feedback::isFinishing);
        // After the feedback screen finishes, a pause and resume reloads the detail. Its feedback
        // button is then disabled while a reply is pending.
        shown.pause().resume();
        waitFor(() -> !detail.binding.feedbackView.isEnabled());
        records.binding.root.findViewById(R.id.ivBack).performClick();
        // The back arrow finishes the records screen at once, so no wait comes before this check.
        assertTrue(records.isFinishing());
    }

    @Test
    public void bankFieldsEnableSubmitAndAmountsAreChecked() throws Exception {
        Account account = MineFragmentTest.anchor();
        // A balance of 300 sets the upper bound for the amount checks below.
        IncomeIndia.Wallet wallet = SERVER.incomeIndia.open(account.uid, "300");
        WithdrawIndiaActivity withdraw = withdrawScreen(account).get();
        waitFor(() -> "300".equals(text(withdraw, R.id.tvBalance)));
        EditText amount = withdraw.findViewById(R.id.etAmount);
        View submit = withdraw.findViewById(R.id.tvWithdraw);
        // The checks run in table order. Empty and 0 are refused as not above 0, and 300.5 exceeds
        // the 300 balance. 200 passes both and is refused only because no bank is bound yet. The
        // input doubles as the assertion message.
        String[][] refused = {{"", "Please enter an amount above 0"}, {"0", "Please enter an amount above 0"}, {"300.5", "The amount is more than your balance"},
                {"200", "Please bind a bank account first"}};
        for (String[] c : refused) {
            amount.setText(c[0]);
            submit.performClick();
            assertEquals(c[0], c[1], toast());
        }

        // Submit follows the four fields; a malformed account number or IFSC shows its warning and opens no OTP dialog.
        EditBankAccountActivity edit = follow(withdraw, withdraw.findViewById(R.id.tvBank), EditBankAccountActivity.class).get();
        ActivityEditBankBinding bank = edit.getBinding();
        // Submit starts disabled and stays disabled while the holder is empty. Filling the fourth
        // field enables it.
        assertFalse(bank.tvSubmit.isEnabled());
        fill(bank, "123456789", "SBIN01234", "State Bank", "");
        assertFalse(bank.tvSubmit.isEnabled());
        bank.etFullName.setText("Ann Kumar");
        assertTrue(bank.tvSubmit.isEnabled());
        bank.tvSubmit.performClick();
        // Idling lets validation run. The nine-character IFSC "SBIN01234" is flagged while the
        // account number passes, and no fragment is added, so no OTP dialog opens.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bank.tvIFSCWarning.getVisibility());
        assertEquals(View.GONE, bank.tvAccountWarning.getVisibility());
        assertTrue(edit.getSupportFragmentManager().getFragments().isEmpty());
        // Correcting the IFSC hides its warning at once. Clearing any field disables submit again.
        bank.etIFSC.setText("SBIN0001234");
        assertEquals(View.GONE, bank.tvIFSCWarning.getVisibility());
        bank.etBankName.setText("");
        assertFalse(bank.tvSubmit.isEnabled());

        // A wrong OTP binds nothing; the server's minimum applies once a bank is bound.
        bank.etBankName.setText("State Bank");
        bank.tvSubmit.performClick();
        DialogBindBankBinding otp = (DialogBindBankBinding) shown(edit, BindBankDialog.class).getBinding();
        // The OTP submit is disabled while the code box is empty.
        assertFalse(otp.tvSubmit.isEnabled());
        otp.tvGetOtp.performClick();
        waitFor(() -> wallet.otp != null && !otp.tvGetOtp.isEnabled());
        // Advancing the looper 61 seconds runs the countdown out. The button is then enabled again
        // and labelled with the resend string.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertTrue(otp.tvGetOtp.isEnabled());
        assertEquals(edit.getString(R.string.app_login_resend), otp.tvGetOtp.getText().toString());
        // A code with an extra leading character is wrong. The server's refusal shows as a toast,
        // the screen stays open and no account number reaches the wallet.
        otp.etCode.setText("x" + wallet.otp);
        otp.tvSubmit.performClick();
        waitFor(() -> "Wrong OTP".equals(toast()));
        assertFalse(edit.isFinishing());
        assertEquals(null, wallet.accountNo);
        otp.etCode.setText(wallet.otp);
        otp.tvSubmit.performClick();
        waitFor(edit::isFinishing);
        // refresh reloads the withdraw screen directly, doing what pause and resume did in the
        // first test.
        withdraw.refresh();
        waitFor(() -> text(withdraw, R.id.tvBank).contains("123456789"));
        // 50 is within the balance and a bank is now bound, so the server's minimum of 100 is the
        // check that refuses it.
        amount.setText("50");
        submit.performClick();
        waitFor(() -> "Minimum withdrawal is 100".equals(toast()));

        // Records come in pages of 10 (a drag up at the end loads more), within the last 30 days unless another start
        // is picked, and filtered by status.
        long now = System.currentTimeMillis(), day = 24 * 3600 * 1000L;
        for (int i = 0; i < 11; i++) SERVER.incomeIndia.addRecord(account.uid, "100", IncomeIndia.PAYING, now - i * 3600 * 1000L);
        SERVER.incomeIndia.addRecord(account.uid, "200", IncomeIndia.RETURN, now);
        SERVER.incomeIndia.addRecord(account.uid, "300", IncomeIndia.SUCCESS, now - 40 * day);
        RecordIndiaActivity records = follow(withdraw, withdraw.findViewById(R.id.tvRecords), RecordIndiaActivity.class).get();
        waitFor(() -> records.adapterHolder.records.size() == 10);
        row(records.binding.recordList, 0);
        // Dragging from y 500 up to y 100 is the pull-up that asks for the next page.
        drag(records.binding.refreshLayout, 500, 100);
        waitFor(() -> records.adapterHolder.records.size() == 12);
        records.binding.startDateText.performClick();
        // Moving the start back 45 days brings the 40-day-old record in, so 13 match. The list
        // reloads from a first page of 10, and the wait on pageLoaded keeps the old 10 rows from
        // passing the check early.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(now - 45 * day);
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> records.adapterHolder.records.size() == 10 && Boolean.TRUE.equals(records.adapterHolder.pageLoaded.getValue()));
        records.binding.statusText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        waitFor(() -> records.adapterHolder.records.size() == 1 && "300".equals(records.adapterHolder.records.get(0).getAmount()));
        assertEquals("Paid", records.binding.statusText.getText().toString());
    }

    /** A finger drag on the view from y0 to y1. */
    public static void drag(View view, float y0, float y1) {
        // The gesture is down at y0, then a move to y1 and up at y1, 10 ms apart at x 100. All
        // three share the same down time, so the view treats them as one gesture.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, y1, 0));
    }
}
