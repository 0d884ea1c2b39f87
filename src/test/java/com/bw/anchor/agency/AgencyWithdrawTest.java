/*
 * Robolectric tests drive an agency's withdrawals from start to finish. Each test signs in as a
 * newly added agency, opens Withdraw from the home menu, fills and submits the form, and confirms
 * in the dialog. It then checks both the balance on screen and the record that the backend's
 * AgencyWithdraw now holds. The static helpers read text views, the latest toast and the detail
 * screen's rows, and confirm() clicks OK and waits for the dialog to close. Every test uses its
 * own phone number, and the @After method clears the signed-in agency so the next test starts
 * signed out.
 */
package com.bw.anchor.agency;

import static com.bw.anchor.agency.AgencyTest.follow;
import static com.bw.anchor.agency.AgencyTest.menuRow;
import static com.bw.anchor.agency.AgencyTest.signIn;
import static com.bw.anchor.mine.ProfileSettingsTest.picked;
import static com.bw.anchor.mine.ProfileSettingsTest.row;
import static com.bw.anchor.mine.ProfileSettingsTest.shown;
import static com.bw.anchor.mine.WithdrawIndiaTest.drag;
import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bw.anchor.agency.dialog.AgencyRecordStatusDialog;
import com.bw.anchor.agency.dialog.AgencyWithdrawConfirmDialog;
import com.bw.anchor.mine.ProfileSettingsTest;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorProviders;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stub.backend.AgencyWithdraw;
import unnamed.AgencyInfoStore;

/** The agency's withdrawals, from the agency home's Withdraw row, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AgencyWithdrawTest {
    /**
     * Shared by all tests; records are looked up by agency id, so tests that add different
     * agencies do not see each other's records.
     */
    static final AgencyWithdraw WALLETS = TestBackend.SERVER.agencyWithdraw;

    @After
    public void signOut() {
        // Forgets the signed-in agency, so signIn in the next test starts from the login path
        // again.
        AgencyInfoStore.clear();
        // Drops the selector providers that pickerReady set up for the image picker.
        SelectorProviders.getInstance().destroy();
        // Runs the main-looper tasks still queued, so none of them run during the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * When no toast has been shown, the result is the text "null" rather than null, so the equals
     * checks in waitFor never throw.
     */
    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Confirms the withdraw dialog now shown and waits for it to close. */
    static void confirm(FragmentActivity activity) throws InterruptedException {
        AgencyWithdrawConfirmDialog dialog = shown(activity, AgencyWithdrawConfirmDialog.class);
        dialog.requireView().findViewById(R.id.agencyConfirmOk).performClick();
        // The dialog fragment's view becomes null once it is dismissed, which happens after the
        // backend call that the OK click starts.
        waitFor(() -> dialog.getView() == null);
    }

    /** The detail screen's rows, one a line. */
    static String rows(Activity detail) {
        ViewGroup rows = detail.findViewById(R.id.agencyDetailRows);
        StringBuilder out = new StringBuilder();
        // Each child is cast to TextView, so the rows container must hold only text views.
        for (int i = 0; i < rows.getChildCount(); i++) out.append(((TextView) rows.getChildAt(i)).getText()).append('\n');
        return out.toString();
    }

    /**
     * Walks the view tree depth first and collects every DatePicker in layout order; the range
     * dialog's first picker is then taken as the start date.
     */
    static void collectPickers(View view, List<DatePicker> out) {
        if (view instanceof DatePicker) out.add((DatePicker) view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectPickers(((ViewGroup) view).getChildAt(i), out);
    }

    @Test
    public void bankWithdrawalThenItsRecordDetailAndAQuestionWithAnImage() throws Exception {
        // The account is registered with a leading 91, while signIn is given the ten digits after
        // it.
        AgencyTest.BACKEND.addAgency("919800000011", "secret11", "Kappa", "kappa@agency.io");
        AgencyActivity home = signIn("9800000011", "secret11");
        AgencyWithdrawActivity withdraw = follow(home, () -> menuRow(home, "Withdraw").performClick(), AgencyWithdrawActivity.class);
        // A new agency here starts with a balance of ₹1000.
        waitFor(() -> text(withdraw, R.id.agencyWithdrawBalance).contains("₹1000"));
        withdraw.binding.amountInput.setText("120");
        withdraw.binding.submitButton.performClick();
        // With only an amount filled, submitting gives the fill-all toast instead of opening the
        // confirm dialog.
        assertEquals(withdraw.getString(R.string.agency_withdraw_fill_all), toast());
        withdraw.binding.accountInput.setText("123456789012");
        withdraw.binding.holderInput.setText("Kappa Ltd");
        withdraw.binding.ifscInput.setText("SBIN0001234");
        withdraw.binding.submitButton.performClick();
        // Now that all four fields are filled, submitting opens the confirm dialog, and confirming
        // withdraws 120, so 1000 − 120 leaves ₹880.
        confirm(withdraw);
        waitFor(() -> text(withdraw, R.id.agencyWithdrawBalance).contains("₹880"));
        String agencyId = AgencyInfoStore.getBean().getAgencyId();
        // This agency has exactly one record, the withdrawal just made.
        JsonObject record = WALLETS.records(agencyId).get(0);
        assertEquals("123456789012 Kappa Ltd SBIN0001234 120", record.get("accountNo").getAsString() + " " + record.get("bankCardHolderName").getAsString()
                + " " + record.get("ifsc").getAsString() + " " + record.get("amount").getAsString());
        String orderId = record.get("orderId").getAsString();
        // A reply from the backend on the order; the list below then shows the row's unread
        // marker.
        WALLETS.answer(orderId, "Paid on Monday");

        AgencyRecordListActivity list = follow(withdraw, () -> withdraw.binding.recordsButton.performClick(), AgencyRecordListActivity.class);
        waitFor(() -> list.viewModel.getMData().size() == 1);
        View item = row(list.binding.recordList, 0).itemView;
        assertEquals(View.VISIBLE, item.findViewById(R.id.ivRead).getVisibility());
        assertEquals("120", ((TextView) item.findViewById(R.id.tvAmount)).getText().toString());
        AgencyRecordDetailActivity detail = follow(list, item::performClick, AgencyRecordDetailActivity.class);
        // Opening the detail is what makes the backend store noRead as "No".
        waitFor(() -> "No".equals(WALLETS.record(orderId).get("noRead").getAsString()));
        assertTrue(rows(detail).contains("Reply: Paid on Monday"));

        AgencyWithdrawFeedBackActivity question = follow(detail, () -> detail.findViewById(R.id.agencyDetailFeedback).performClick(), AgencyWithdrawFeedBackActivity.class);
        // The feedback screen's agencyId field holds the order id it was opened for.
        assertEquals(orderId, question.agencyId);
        // Submit stays disabled until an image has been picked.
        assertFalse(question.binding.btnSubmit.isEnabled());
        ProfileSettingsTest.pickerReady();
        row(question.binding.rvImage, 0).itemView.findViewById(R.id.ivImage).performClick();
        // Tapping the first image slot starts the picker for a result; handing back one picked
        // file fills that slot.
        Intent request = shadowOf(question).getNextStartedActivityForResult().intent;
        shadowOf(question).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked("receipt.jpg")));
        assertTrue(question.binding.btnSubmit.isEnabled());
        question.binding.contentInput.setText("Not received yet");
        question.binding.contactInput.setText("kappa@agency.io");
        question.binding.btnSubmit.performClick();
        waitFor(question::isFinishing);
        // The reply just sent is the last one in the backend's list, and it carries the single
        // picked image.
        JsonObject sent = WALLETS.replies.get(WALLETS.replies.size() - 1);
        assertEquals(orderId + " Not received yet kappa@agency.io 1", sent.get("orderId").getAsString() + " " + sent.get("content").getAsString()
                + " " + sent.get("email").getAsString() + " " + sent.get("images").getAsJsonArray().size());
    }

    @Test
    public void usdtAddressMustStartWithTAndHoldAtMost34AsciiLettersOrDigits() throws Exception {
        AgencyTest.BACKEND.addAgency("919800000012", "secret12", "Lambda", "lambda@agency.io");
        // With isIndiaAgency set to 0, the Withdraw row opens the other-currency screen, which
        // shows the balance in dollars.
        AgencyTest.BACKEND.agency("919800000012").addProperty("isIndiaAgency", 0);
        AgencyActivity home = signIn("9800000012", "secret12");
        AgencyWithdrawOtherActivity withdraw = follow(home, () -> menuRow(home, "Withdraw").performClick(), AgencyWithdrawOtherActivity.class);
        waitFor(() -> text(withdraw, R.id.agencyWithdrawBalance).contains("$1000"));
        // 1500 is above the $1000 balance, yet the form lets it through to the dialog; only the
        // backend rejects it after OK.
        withdraw.binding.amountInput.setText("1500");
        // 1 + 10 × 3 + 3 gives exactly 34 characters, all ASCII letters or digits, starting with
        // T.
        String valid = "T" + "a1B2c3D4e5".repeat(3) + "XYZ";
        // Bad cases: empty, wrong first letter, 35 characters, a hyphen, and a non-ASCII letter;
        // each gives the toast and leaves withdrawDialog null.
        for (String bad : new String[]{"", "X" + valid.substring(1), valid + "Q", "TAbc-123", "TÄbc123"}) {
            withdraw.binding.addressInput.setText(bad);
            withdraw.binding.submitButton.performClick();
            assertEquals(bad, "Invalid address (must start with T, 34 chars)", toast());
            assertNull(withdraw.withdrawDialog);
        }
        withdraw.binding.addressInput.setText(valid);
        withdraw.binding.submitButton.performClick();
        AgencyWithdrawConfirmDialog dialog = shown(withdraw, AgencyWithdrawConfirmDialog.class);
        assertEquals(dialog, withdraw.withdrawDialog);
        dialog.requireView().findViewById(R.id.agencyConfirmOk).performClick();
        waitFor(() -> "Insufficient balance".equals(toast()));
        // Cancel closes the dialog, so the amount can be lowered and the form submitted again.
        dialog.requireView().findViewById(R.id.agencyConfirmCancel).performClick();
        waitFor(() -> dialog.getView() == null);
        withdraw.binding.amountInput.setText("250");
        withdraw.binding.submitButton.performClick();
        confirm(withdraw);
        // 1000 − 250 leaves $750.
        waitFor(() -> text(withdraw, R.id.agencyWithdrawBalance).contains("$750"));
        assertEquals(valid, WALLETS.records(AgencyInfoStore.getBean().getAgencyId()).get(0).get("usdt").getAsString());

        AgencyRecordListOtherActivity list = follow(withdraw, () -> withdraw.binding.recordsButton.performClick(), AgencyRecordListOtherActivity.class);
        waitFor(() -> list.viewModel.getMData().size() == 1);
        AgencyRecordDetailOtherActivity detail = follow(list, row(list.binding.recordList, 0).itemView::performClick, AgencyRecordDetailOtherActivity.class);
        assertTrue(rows(detail).contains("Address: " + valid));
    }

    @Test
    public void recordsComeInPagesOfTenFilteredByStatusAndDateRange() throws Exception {
        AgencyTest.BACKEND.addAgency("919800000013", "secret13", "Mu", "mu@agency.io");
        AgencyActivity home = signIn("9800000013", "secret13");
        String agencyId = AgencyInfoStore.getBean().getAgencyId();
        long now = System.currentTimeMillis(), hour = 3600 * 1000L, day = 24 * hour;
        // 23 records with amounts 1000 to 1022, an hour apart and newest first; those with i
        // divisible by 4 (0, 4, 8, 12, 16, 20) succeed, six in all.
        for (int i = 0; i < 23; i++) WALLETS.addRecord(agencyId, String.valueOf(1000 + i), i % 4 == 0 ? AgencyWithdraw.SUCCESS : AgencyWithdraw.UNDER_REVIEW, now - (i + 1) * hour, false);
        // This older success is outside the default date range: the list stops at 23, not 24,
        // until the start date is moved back.
        WALLETS.addRecord(agencyId, "1234567", AgencyWithdraw.SUCCESS, now - 20 * day, false);
        AgencyWithdrawActivity withdraw = follow(home, () -> menuRow(home, "Withdraw").performClick(), AgencyWithdrawActivity.class);
        AgencyRecordListActivity list = follow(withdraw, () -> withdraw.binding.recordsButton.performClick(), AgencyRecordListActivity.class);
        // The first page holds ten rows, starting with the newest record, 1000.
        waitFor(() -> list.viewModel.getMData().size() == 10);
        assertEquals("1000", list.viewModel.getMData().get(0).getAmount());
        row(list.binding.recordList, 0);
        // An upward drag on the refresh layout asks for the next page of ten.
        drag(list.binding.refreshLayout, 500, 100);
        waitFor(() -> list.viewModel.getMData().size() == 20);
        drag(list.binding.refreshLayout, 500, 100);
        waitFor(() -> list.viewModel.getMData().size() == 23);
        // The last page was short: a further drag asks for nothing.
        drag(list.binding.refreshLayout, 500, 100);
        shadowOf(Looper.getMainLooper()).idle();
        // The short last page of 3 ended paging, so the extra drag added nothing.
        assertEquals(23, list.viewModel.getMData().size());

        list.binding.statusText.performClick();
        AgencyRecordStatusDialog status = shown(list, AgencyRecordStatusDialog.class);
        ((ViewGroup) status.requireView()).getChildAt(3).performClick();
        // The status dialog's fourth child picks Success, leaving the six successful records from
        // the last 23 hours.
        waitFor(() -> list.viewModel.getMData().size() == 6);
        assertEquals("Success", list.binding.statusText.getText().toString());

        list.binding.startDateText.performClick();
        AlertDialog range = (AlertDialog) ShadowDialog.getLatestDialog();
        List<DatePicker> pickers = new ArrayList<>();
        collectPickers(range.getWindow().getDecorView(), pickers);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(now - 30 * day);
        // Moves the start date 30 days back, which takes in the success from 20 days ago: 6 + 1 =
        // 7.
        pickers.get(0).updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        range.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.viewModel.getMData().size() == 7);
        assertEquals(list.dateFormat.format(start.getTime()), list.binding.startDateText.getText().toString());
        // Row 6 is the oldest record, and its amount is shown with grouping commas.
        assertEquals("1,234,567", ((TextView) row(list.binding.recordList, 6).itemView.findViewById(R.id.tvAmount)).getText().toString());
    }
}
