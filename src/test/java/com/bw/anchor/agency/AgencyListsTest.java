/*
 * Robolectric tests for the agency's list screens: Q&A links, agency salary, anchor salary and the
 * anchor list. Each is reached from a freshly signed-in agency home through AgencyTest's signIn,
 * menuRow and follow helpers. Each test registers its own agency phone, seeds rows into the
 * server's agencyLists before opening a screen, and waits for the screen's load to show them.
 * Periods come from LISTS.periods(). The tests rely on the period picker listing them in that same
 * order, so pickPeriod(i) selects periods.get(i).
 */
package com.bw.anchor.agency;

import static com.bw.anchor.agency.AgencyTest.follow;
import static com.bw.anchor.agency.AgencyTest.menuRow;
import static com.bw.anchor.agency.AgencyTest.signIn;
import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cLive.video.R;
import com.cLive.video.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.List;

import stub.backend.AgencyLists;
import unnamed.AgencyInfoStore;
import unnamed.LinkClickSpan;

/** The agency's lists, each opened from the agency home's menu after the agency login. */
@RunWith(RobolectricTestRunner.class)
public class AgencyListsTest {
    /**
     * The server answers from this object, so rows seeded here are what the screens load.
     */
    static final AgencyLists LISTS = TestBackend.SERVER.agencyLists;

    /**
     * Clears the stored agency session, then drains the main looper so work posted during this
     * test runs before the next one starts.
     */
    @After
    public void signOut() {
        AgencyInfoStore.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The account is stored as "91" plus the phone, while signIn types the phone alone and relies
     * on the login's default zone 91.
     */
    static AgencyActivity home(String phone) throws InterruptedException {
        TestBackend.SERVER.agency.addAgency("91" + phone, "secret", "Lists" + phone, "lists@agency.io");
        return signIn(phone, "secret");
    }

    /** Picks the option at index in the period picker and confirms. */
    static void pickPeriod(int index) {
        // The preceding click must have just opened the picker, since the most recent dialog is
        // the one taken here.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.options1)).setValue(index);
        picker.findViewById(R.id.pickerConfirm).performClick();
    }

    @Test
    public void qaAnswersLinkToTheirScreens() throws Exception {
        AgencyActivity home = home("9811110001");
        AgencyQAActivity qa = follow(home, () -> menuRow(home, "Q&A").performClick(), AgencyQAActivity.class);
        ViewGroup list = qa.findViewById(R.id.agencyQaList);
        waitFor(() -> list.getChildCount() > 0);
        TextView[] found = new TextView[1];
        for (int i = 0; i < list.getChildCount(); i++) {
            // The answer row is found by its text, and that row must carry exactly one
            // LinkClickSpan.
            if (((TextView) list.getChildAt(i)).getText().toString().contains("See Anchor Salary")) found[0] = (TextView) list.getChildAt(i);
        }
        TextView answer = found[0];
        LinkClickSpan[] links = ((Spanned) answer.getText()).getSpans(0, answer.length(), LinkClickSpan.class);
        assertEquals(1, links.length);
        // Clicking the span directly has to start the anchor salary screen.
        follow(qa, () -> links[0].onClick(answer), AgencySalaryAnchorActivity.class);
    }

    @Test
    public void agencySalaryShowsTheLastClosedWeekPicksAnotherAndExportsToDownloads() throws Exception {
        List<String> periods = LISTS.periods();
        AgencyActivity home = home("9811110002");
        // Salary rows are keyed by the full zoned phone. Period 1 is given five values and period
        // 2 two values; only the first two, total and host count, are asserted.
        LISTS.setSalary("919811110002", periods.get(1), "1200", "7", "1000", "150", "50");
        LISTS.setSalary("919811110002", periods.get(2), "300", "2");
        AgencySalaryActivity salary = follow(home, () -> menuRow(home, "Agency salary").performClick(), AgencySalaryActivity.class);
        TextView detail = salary.findViewById(R.id.agencySalaryDetail);
        // The screen opens on periods.get(1), not index 0. Its label is formatted by formatMonth.
        waitFor(() -> detail.getText().toString().startsWith("Total Beans: 1200\nActive Host: 7"));
        assertEquals(AgencySalaryActivity.formatMonth(periods.get(1)), ((TextView) salary.findViewById(R.id.agencySalaryPeriod)).getText().toString());

        salary.findViewById(R.id.agencySalaryPeriod).performClick();
        // Picking index 2 must reload the detail with that period's totals.
        pickPeriod(2);
        waitFor(() -> detail.getText().toString().startsWith("Total Beans: 300\nActive Host: 2"));

        ShadowContentResolver resolver = shadowOf(salary.getContentResolver());
        // The resolver numbers each test's inserts from 1.
        Uri file = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1);
        // Routes writes for the expected Downloads uri into saved, so the exported bytes can be
        // read back.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        resolver.registerOutputStream(file, saved);
        salary.findViewById(R.id.agencySalaryExport).performClick();
        // The toast names the uri the export was written to.
        waitFor(() -> ("Save File Path: " + file).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The inserted file name is "agency_salary" plus the raw period text plus ".xlsx", saved
        // under the Download relative path.
        assertEquals("agency_salary" + periods.get(2) + ".xlsx", resolver.getInsertStatements().get(0).getContentValues().getAsString("_display_name"));
        assertEquals("Download", resolver.getInsertStatements().get(0).getContentValues().getAsString("relative_path"));
        // The export is read as UTF-8 text with tab-separated cells: for period 2, the period, an
        // empty cell, then 300 and 2.
        assertTrue(saved.toString("UTF-8").contains(periods.get(2) + "\t\t300\t2"));
    }

    @Test
    public void anchorSalarySearchesAnAnchorAndPicksAPeriod() throws Exception {
        List<String> periods = LISTS.periods();
        AgencyActivity home = home("9811110003");
        // Anchor 20001 has a row only in period 1, while anchor 20002 has rows in periods 1 and 3
        // with different fourth values, 60 and 90.
        LISTS.addAnchorSalary("919811110003", periods.get(1), "20001", "Asha", "3", "100", "40", "10");
        LISTS.addAnchorSalary("919811110003", periods.get(1), "20002", "Bina", "2", "60");
        LISTS.addAnchorSalary("919811110003", periods.get(3), "20002", "Bina", "2", "90");
        AgencySalaryAnchorActivity anchors = follow(home, () -> menuRow(home, "Anchor salary").performClick(), AgencySalaryAnchorActivity.class);
        ViewGroup rows = anchors.findViewById(R.id.anchorSalaryList);
        // The default period 1 shows both anchors.
        waitFor(() -> rows.getChildCount() == 2);

        EditText search = anchors.findViewById(R.id.anchorSalarySearch);
        search.setText("20002");
        // The query is submitted through the editor's search action, not by the text change alone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows.getChildCount() == 1 && ((TextView) rows.getChildAt(0)).getText().toString().startsWith("ID:20002 Bina"));

        anchors.findViewById(R.id.anchorSalaryPeriod).performClick();
        pickPeriod(3);
        // Period 3 holds only anchor 20002, whose row shows that period's value 90. The period
        // label must follow the pick.
        waitFor(() -> rows.getChildCount() == 1 && ((TextView) rows.getChildAt(0)).getText().toString().contains("Call:90"));
        assertEquals(AgencySalaryActivity.formatMonth(periods.get(3)), ((TextView) anchors.findViewById(R.id.anchorSalaryPeriod)).getText().toString());
    }

    @Test
    public void anchorListFiltersByTheTappedStatus() throws Exception {
        AgencyActivity home = home("9811110004");
        // Three anchors, exactly one of them "Frozen". The status and list both load three items
        // before filtering.
        LISTS.addAnchor("919811110004", "30001", "Chitra", "Normal", true);
        LISTS.addAnchor("919811110004", "30002", "Devi", "Frozen", false);
        LISTS.addAnchor("919811110004", "30003", "Esha", "Normal", false);
        AgencyAnchorListActivity list = follow(home, () -> menuRow(home, "Anchor list").performClick(), AgencyAnchorListActivity.class);
        waitFor(() -> list.listAdapter.getItemCount() == 3 && list.anchorAdapter.getItemCount() == 3);

        RecyclerView tabs = list.findViewById(R.id.anchorStatusList);
        // The status row is created and bound straight from the adapter at the index of "Frozen",
        // rather than found in the laid-out list, so the click selects that status.
        RecyclerView.ViewHolder frozen = list.anchorAdapter.createViewHolder(tabs, 0);
        list.anchorAdapter.bindViewHolder(frozen, list.anchorAdapter.getItems().indexOf("Frozen"));
        frozen.itemView.performClick();
        waitFor(() -> list.listAdapter.getItemCount() == 1);
        assertEquals("Frozen", list.selectedStatus);
        RecyclerView rows = list.findViewById(R.id.anchorList);
        RecyclerView.ViewHolder row = list.listAdapter.createViewHolder(rows, 0);
        list.listAdapter.bindViewHolder(row, 0);
        // The single remaining row is the frozen anchor, labelled "Name:" followed by its name.
        assertEquals("Name:Devi", ((TextView) row.itemView.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void periodLabelsSpanTheWeekInIndiaTimeAndLeaveOtherTextAsItIs() {
        // A "start~end" pair of eight-digit dates becomes the start at 00:00 and the end at 23:59,
        // followed by the UTC+5.5 suffix.
        assertEquals("2025/01/06 00:00 - 2025/01/12 23:59 UTC+5.5", AgencySalaryActivity.formatMonth("20250106~20250112"));
        // An end that is not eight digits is kept as written, while the start is still formatted.
        assertEquals("2025/01/06 00:00 - 2025011 UTC+5.5", AgencySalaryActivity.formatMonth("20250106~2025011"));
        // Text without "~" is returned unchanged.
        assertEquals("20250106", AgencySalaryActivity.formatMonth("20250106"));
        // Text with more than one "~" is also returned unchanged.
        assertEquals("a~b~c", AgencySalaryActivity.formatMonth("a~b~c"));
    }
}
