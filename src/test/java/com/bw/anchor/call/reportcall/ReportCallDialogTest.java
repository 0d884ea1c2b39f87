/*
 * Tests the call report dialog shown over the signed-in home. show attaches it with a
 * "channelName" argument and waits for its view, and image writes bytes to a cache file wrapped as
 * LocalMedia. pick taps the add tile and answers the picker's start with a chosen result through
 * Robolectric. The tests check when submit becomes enabled, the text counter, and that the report
 * saved on SERVER carries the uid, channel, text and uploaded images whose bytes match the picked
 * files in order.
 */
package com.bw.anchor.call.reportcall;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.MainActivity;
import com.bw.anchor.MainActivityTest;
import com.cLive.video.TestBackend;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stub.backend.BackendServer;
import unnamed.SessionIdProvider;

/** Reporting a call: the dialog shown as the in-call settings sheet shows it (ClickActionListener 24). */
@RunWith(RobolectricTestRunner.class)
public class ReportCallDialogTest {
    /**
     * Reports from all tests pile up in one list, so each test finds its own report by uid.
     */
    static final BackendServer SERVER = TestBackend.SERVER;

    @After
    public void signOut() {
        // Runs pending callbacks from the dialog before the user is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        SessionIdProvider.saveUser(null);
    }

    static ReportCallDialog show(MainActivity host, String channel) throws InterruptedException {
        ReportCallDialog dialog = new ReportCallDialog();
        Bundle args = new Bundle();
        args.putString("channelName", channel);
        dialog.setArguments(args);
        // getTag() is still null before the first show, so the fragment is added without a tag.
        dialog.show(host.getSupportFragmentManager(), dialog.getTag());
        // getBinding() only has views once onCreateView has run, so callers need this wait before
        // touching the form.
        waitFor(() -> dialog.getView() != null);
        return dialog;
    }

    static LocalMedia image(Activity host, String name, byte[] bytes) throws Exception {
        File file = new File(host.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/jpeg");
        // The real path is set to the file itself, so an upload reads the bytes written above.
        media.setRealPath(file.getAbsolutePath());
        return media;
    }

    /** Taps the add tile and answers the picker that it starts as PictureSelector would. */
    static void pick(MainActivity host, ReportCallDialog dialog, int resultCode, ArrayList<LocalMedia> picked) throws Exception {
        // PictureSelector ignores a tap within 600 ms of its last one, kept statically across tests by Robolectric's clock.
        java.lang.reflect.Field lastClick = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Half of Long.MIN_VALUE keeps now minus lastClickTime far above 600 ms without
        // overflowing, which a full Long.MIN_VALUE would do.
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        RecyclerView grid = dialog.getBinding().rvImage;
        // View holders exist only after a layout pass, and findViewHolderForAdapterPosition
        // returns null without one.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // The add tile sits after the picked images at position items.size(), e.g. at 0 before any
        // pick and at 2 after two.
        grid.findViewHolderForAdapterPosition(dialog.imageAdapter.items.size()).itemView.findViewById(com.cLive.video.R.id.ivImage).performClick();
        ShadowActivity.IntentForResult started;
        // Other activities may have been started for a result; they are skipped until the picker's
        // supporter activity is found.
        do {
            started = shadowOf(host).getNextStartedActivityForResult();
        } while (started.intent.getComponent() == null || !started.intent.getComponent().getClassName().endsWith("PictureSelectorSupporterActivity"));
        // Answers that start with the result code and the list packed as PictureSelector packs it.
        shadowOf(host).receiveResult(started.intent, resultCode, PictureSelector.putIntentResult(picked));
        // The dialog handles the result on the main looper, so it must run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedImagesAreUploadedOneByOneThenTheReportIsSaved() throws Exception {
        MainActivity home = MainActivityTest.signInAndOpenHome("20092001", "1");
        ReportCallDialog dialog = show(home, "ch-20092001");
        // An empty form, with no image and no text, cannot be submitted.
        assertFalse(dialog.getBinding().tvSubmit.isEnabled());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(image(home, "a.jpg", new byte[]{1, 2}));
        picked.add(image(home, "b.jpg", new byte[]{3}));
        pick(home, dialog, Activity.RESULT_OK, picked);
        assertEquals(2, dialog.imageAdapter.items.size());
        // Two images plus the add tile make three adapter items.
        assertEquals(3, dialog.imageAdapter.getItemCount());
        assertTrue(dialog.getBinding().tvSubmit.isEnabled());

        dialog.getBinding().etProblemDetail.setText("He was rude");
        // "He was rude" is 11 characters against a 200-character limit.
        assertEquals("11/200", dialog.getBinding().tvTextLength.getText().toString());
        dialog.getBinding().tvSubmit.performClick();
        waitFor(() -> SERVER.callReports.reports.stream().anyMatch(r -> r.get("uid").getAsString().equals("20092001")));
        JsonObject report = SERVER.callReports.reports.stream().filter(r -> r.get("uid").getAsString().equals("20092001")).findFirst().get();
        assertEquals("ch-20092001", report.get("cname").getAsString());
        assertEquals("He was rude", report.get("reportContent").getAsString());
        // reportImgs holds a list as text, like "[u1, u2]"; stripping the brackets and splitting
        // on ", " recovers the URLs.
        String[] urls = report.get("reportImgs").getAsString().replaceAll("^\\[|\\]$", "").split(", ");
        assertEquals(2, urls.length);
        // Upload order follows pick order, so the first URL holds the first file's bytes.
        assertArrayEquals(new byte[]{1, 2}, SERVER.file(urls[0]));
        assertArrayEquals(new byte[]{3}, SERVER.file(urls[1]));
        // A saved report dismisses the dialog.
        waitFor(() -> !dialog.isAdded());
    }

    @Test
    public void aCancelledPickKeepsSubmitOffAndAReasonAloneIsSavedWithoutImages() throws Exception {
        MainActivity home = MainActivityTest.signInAndOpenHome("20092002", "1");
        ReportCallDialog dialog = show(home, "ch-20092002");
        // A cancelled pick adds nothing, so submit stays off.
        pick(home, dialog, Activity.RESULT_CANCELED, new ArrayList<>());
        assertEquals(0, dialog.imageAdapter.items.size());
        assertFalse(dialog.getBinding().tvSubmit.isEnabled());

        dialog.getBinding().etProblemDetail.setText("No video");
        // Text alone is enough to enable submit.
        assertTrue(dialog.getBinding().tvSubmit.isEnabled());
        dialog.getBinding().tvSubmit.performClick();
        waitFor(() -> SERVER.callReports.reports.stream().anyMatch(r -> r.get("uid").getAsString().equals("20092002")));
        JsonObject report = SERVER.callReports.reports.stream().filter(r -> r.get("uid").getAsString().equals("20092002")).findFirst().get();
        // With no images the stored list is the empty "[]".
        assertEquals("[]", report.get("reportImgs").getAsString());
        waitFor(() -> !dialog.isAdded());
    }
}
