/*
 * Drives the mine tab's settings and profile screens end to end under Robolectric. Each case signs
 * in through MineFragmentTest, taps its way to a screen, and then checks both the widgets and the
 * account record that the test backend holds. The static helpers here are shared with the other
 * screen tests. They tap a view and build whichever activity it started, wait for a fragment whose
 * view exists, fake PictureSelector results, and lay out RecyclerView rows so their holders exist.
 * The profile hub starts editors for a result, and returnResult feeds that result back so the
 * hub's own save path runs. signOut resets the session and the picker singleton after every test.
 */
package com.bw.anchor.mine;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.mine.binding.BindingActivity;
import com.bw.anchor.mine.dialog.AccountInfoDialog;
import com.bw.anchor.mine.dialog.ReviewConfirmDialog;
import com.bw.anchor.mine.edit.EditAnchorProfileActivity;
import com.bw.anchor.mine.edit.EditBioActivity;
import com.bw.anchor.mine.edit.EditGalleryActivity;
import com.bw.anchor.mine.edit.EditNickNameActivity;
import com.bw.anchor.mine.edit.EditPhotoActivity;
import com.bw.anchor.mine.feedback.FeedBackActivity;
import com.bw.anchor.mine.edit.EditVideoActivity;
import com.bw.anchor.mine.language.LanguageActivity;
import com.bw.anchor.web.WebViewActivity;
import com.bw.widget.dialog.BaseBottomConfirmDialog;
import com.cLive.video.R;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import io.rong.imkit.IMCenter;
import io.rong.imlib.MD5;
import stub.backend.Account;
import unnamed.SessionIdProvider;

/** The mine tab's settings and profile screens, from the signed-in home, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    /**
     * Supplies open(account) for reaching the signed-in home, and SERVER for reading back uploaded
     * files and stored feedback.
     */
    final MineFragmentTest home = new MineFragmentTest();

    @After
    public void signOut() {
        // Clears the stored user so the next test starts signed out. SelectorProviders is a
        // process-wide holder of the last SelectorConfig, so destroying it keeps a later
        // getSelectorConfig() from returning this test's picker. Idling the main looper runs any
        // work still posted.
        SessionIdProvider.saveUser(null);
        SelectorProviders.getInstance().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** PictureSelector ignores a tap within 600 ms of the last one (a static clock mark that outlives each test's clock). */
    public static void pickerReady() throws Exception {
        // The field is static, so reflection writes it with a null receiver. Halving
        // Long.MIN_VALUE keeps a current time minus this mark from overflowing, while still
        // reading as a tap far in the past.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** A small local image as PictureSelector hands it over. */
    public static ArrayList<LocalMedia> picked(String... names) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            // Each name becomes a cache-dir file whose bytes are the name itself. That lets a
            // later check compare server file content with the name, as in "me.jpg" equal to new
            // String(SERVER.file(url)).
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes());
            LocalMedia media = LocalMedia.create();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            // The MIME type is image/jpeg for every name, including the "me.mp4" that
            // VerificationTest passes in.
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        return picked;
    }

    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // RecyclerView only creates holders during layout, so this measures (spec 0 is
        // UNSPECIFIED) and lays it out in a 1000 by 2000 frame first. A position that falls
        // outside the laid-out rows still returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps a view and opens the screen it starts, as the system would. */
    static <T extends Activity> T follow(Activity from, Runnable tap, Class<T> expected) throws InterruptedException {
        // The tap may be empty when the current screen starts the next one by itself.
        // getNextStartedActivity consumes the intent it returns, so each wait sees only a newly
        // started screen. The one-slot array lets the lambda hand the intent out.
        tap.run();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        // Building from the captured intent passes its extras on, and setup() takes the activity
        // through create, start and resume.
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    static String toast() {
        // When no toast has been shown, this yields the text "null", so an equality check fails on
        // a readable value.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        waitFor(() -> {
            // Only fragments whose view already exists count. If several match, the last one in
            // the manager's list is taken.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    AnchorSettingActivity settings(Account account) throws InterruptedException {
        MineFragment mine = home.open(account);
        // Opens the home for this account on every call, then opens the settings screen from the
        // mine tab's setting row.
        return follow(mine.requireActivity(), () -> mine.binding.layoutSetting.performClick(), AnchorSettingActivity.class);
    }

    EditAnchorProfileActivity profile(Account account) throws InterruptedException {
        MineFragment mine = home.open(account);
        return follow(mine.requireActivity(), () -> mine.binding.layoutProfileSetting.performClick(), EditAnchorProfileActivity.class);
    }

    /** Opens the editor a hub row starts and returns it; finish() hands its result back to the hub. */
    static <T extends Activity> T editor(EditAnchorProfileActivity hub, android.view.View row, Class<T> type) throws InterruptedException {
        return follow(hub, row::performClick, type);
    }

    static void returnResult(EditAnchorProfileActivity hub, Activity editor) {
        // Robolectric does not route a finished activity's result back to its caller, so it is
        // delivered here. An intent naming the editor's class identifies the hub's earlier
        // request, and the editor's own result code and data are passed unchanged.
        shadowOf(hub).receiveResult(new Intent(hub, editor.getClass()), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void logoutConfirmsThenClearsTheSessionAndReturnsToLogin() throws Exception {
        AnchorSettingActivity settings = settings(MineFragmentTest.anchor());
        settings.findViewById(R.id.tvLogout).performClick();
        BaseBottomConfirmDialog confirm = shown(settings, BaseBottomConfirmDialog.class);
        // Checked after the confirm dialog opens but before confirming, so the test shows that
        // only the confirm tap clears the session.
        assertNotNull(SessionIdProvider.getCurrentUser());
        confirm.binding.tvConfirm.performClick();
        assertNull(SessionIdProvider.getCurrentUser());
        assertTrue(settings.isFinishing());
        // Read from the application's shadow rather than the settings activity's, and compared by
        // class name as a string.
        assertEquals("com.bw.clive.login.LoginActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(IMCenter.getInstance().getCurrentConnectionStatus() != io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    @Test
    public void accountPasswordNeedsSixCharactersAndIsSentAsMd5() throws Exception {
        Account account = MineFragmentTest.anchor();
        AnchorSettingActivity settings = settings(account);
        settings.findViewById(R.id.tvAccount).performClick();
        AccountInfoDialog dialog = shown(settings, AccountInfoDialog.class);
        // Kept so the test can show that the refused five-character attempt leaves the stored hash
        // unchanged.
        String kept = account.passwordMd5;
        assertEquals(account.uid, dialog.getBinding().tvUserId.getText().toString());
        // The edit icon is tapped once before typing and again to submit each attempt.
        dialog.getBinding().ivEditPsw.performClick();
        dialog.getBinding().etPassword.setText("12345");
        dialog.getBinding().ivEditPsw.performClick();
        assertEquals(text(R.string.password_tips), toast());
        assertEquals(kept, account.passwordMd5);
        dialog.getBinding().etPassword.setText("secret7");
        dialog.getBinding().ivEditPsw.performClick();
        // The account stores MD5.encrypt("secret7", true), so the seven-character password passes
        // where "12345" fails. The check polls because the save completes asynchronously.
        waitFor(() -> MD5.encrypt("secret7", true).equals(account.passwordMd5));
        waitFor(() -> !dialog.getBinding().etPassword.isEnabled());
    }

    @Test
    public void nicknameRulesAndTheLiveAnchorsReviewConfirm() throws Exception {
        // The anchorType 1 record is what sends the save through ReviewConfirmDialog before
        // anything is stored.
        Account account = MineFragmentTest.anchor("anchorType", 1);
        EditAnchorProfileActivity hub = profile(account);
        EditNickNameActivity editor = editor(hub, hub.binding.nicknameText, EditNickNameActivity.class);
        EditText name = editor.getBinding().etName;
        // Two names are refused with the same tip: one of 13 letters, and one of 8 characters with
        // five digits. The next one, 9 characters with four digits, is accepted.
        name.setText("abcdefghijklm");
        editor.getBinding().btnSave.performClick();
        assertEquals(text(R.string.edit_name_tips), toast());
        name.setText("Ann12345");
        editor.getBinding().btnSave.performClick();
        assertEquals(text(R.string.edit_name_tips), toast());
        name.setText("Bella1234");
        editor.getBinding().btnSave.performClick();
        ReviewConfirmDialog review = shown(editor, ReviewConfirmDialog.class);
        review.getBinding().tvYes.performClick();
        // The name is stored only after the review dialog's yes, and the editor finishes once the
        // save has returned.
        waitFor(editor::isFinishing);
        assertEquals("Bella1234", account.profile.get("nickname").getAsString());
        returnResult(hub, editor);
        // Checked with endsWith because the hub's label may carry text before the name.
        waitFor(() -> hub.binding.nicknameText.getText().toString().endsWith("Bella1234"));
    }

    @Test
    public void bioAllowsFourDigitsAndBirthdayComesFromThePicker() throws Exception {
        Account account = MineFragmentTest.anchor();
        EditAnchorProfileActivity hub = profile(account);
        EditBioActivity bio = editor(hub, hub.binding.bioText, EditBioActivity.class);
        // A bio with five digits is refused, and the same text with four digits is saved under the
        // profile's introduction key.
        bio.binding.bioEdit.setText("Call me 12345");
        bio.binding.btnSave.performClick();
        assertEquals(text(R.string.edit_bio_tips), toast());
        bio.binding.bioEdit.setText("Call me 1234");
        bio.binding.btnSave.performClick();
        waitFor(bio::isFinishing);
        assertEquals("Call me 1234", account.profile.get("introduction").getAsString());

        hub.binding.birthdayText.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.timepicker)).updateDate(1990, 4, 17);
        picker.findViewById(R.id.tvConfirm).performClick();
        assertTrue(hub.binding.birthdayText.getText().toString().contains("1990-05-17"));
        // Waits until the account holds a birthday other than 946684800000L, which means the
        // picked date has been saved.
        waitFor(() -> account.profile.has("birthday") && account.profile.get("birthday").getAsLong() != 946684800000L);
        assertTrue(!picker.isShowing());
    }

    @Test
    public void languageAndLocationReturnToTheHubWhichSavesThem() throws Exception {
        // The account starts with "English", so that row is preselected before the tap.
        Account account = MineFragmentTest.anchor("language", "English");
        EditAnchorProfileActivity hub = profile(account);
        LanguageActivity languages = editor(hub, hub.binding.languageText, LanguageActivity.class);
        RecyclerView list = languages.findViewById(R.id.rvList);
        // The language list loads asynchronously, so the wait is for all four items before any row
        // is laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        languages.findViewById(R.id.btnSave).performClick();
        // The selections come back comma-joined under "EditResultKey". The hub, not this screen,
        // writes them to the account once the result arrives.
        assertEquals("English,Hindi", shadowOf(languages).getResultIntent().getStringExtra("EditResultKey"));
        returnResult(hub, languages);
        waitFor(() -> account.profile.has("language") && account.profile.get("language").getAsString().equals("English,Hindi"));

        com.bw.anchor.mine.loaction.LocationActivity location = editor(hub, hub.binding.locationText, com.bw.anchor.mine.loaction.LocationActivity.class);
        RecyclerView rows = location.findViewById(R.id.rvList);
        // The location list first shows one row. Tapping it adds a row below, so the list is idled
        // and laid out again before row 1's holder exists.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The location screen's result reaches the hub, which saves the chosen city.
        returnResult(hub, location);
        waitFor(() -> account.profile.has("city") && account.profile.get("city").getAsString().equals("Mysuru"));
    }

    @Test
    public void videoOver50MbIsRefusedAndASmallerOneIsUploadedAndSaved() throws Exception {
        Account account = MineFragmentTest.anchor();
        EditAnchorProfileActivity hub = profile(account);
        EditVideoActivity video = editor(hub, hub.binding.videoText, EditVideoActivity.class);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "intro.mp4");
        // Writes an eight-byte file, and the length check at the end compares against those 8
        // bytes.
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("video/mp4");
        // The size reported to the screen, not the file's length, decides the refusal here. One
        // byte over MAX_VIDEO_SIZE is refused and leaves submit disabled.
        media.setSize(EditVideoActivity.MAX_VIDEO_SIZE + 1);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        video.onVideoPicked(picked);
        assertEquals(text(R.string.edit_video_too_large), toast());
        assertTrue(!video.findViewById(R.id.submitButton).isEnabled());
        // The same pick, reported at the file's real length, is accepted and enables submit.
        media.setSize(file.length());
        video.onVideoPicked(picked);
        video.findViewById(R.id.submitButton).performClick();
        waitFor(video::isFinishing);
        String url = account.profile.get("smallVideoUrl").getAsString();
        assertTrue(url.contains("/files/"));
        // The server keeps exactly the 8 uploaded bytes under the saved URL.
        assertEquals(8, home.SERVER.file(url).length);
    }

    @Test
    public void aboutOpensWithoutLoginAndShowsTheAgreementInTheWebView() throws Exception {
        // No user is saved, so the about screen is opened without a session.
        SessionIdProvider.saveUser(null);
        // Seeds the preference whose value the agreement link must carry. The web view's url extra
        // is then expected to equal it.
        unnamed.SharedPrefsHelper.put(home.SERVER.baseUrl() + "web/terms", text(R.string.db_key_setting_user_terms_link));
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(!about.isFinishing());
        WebViewActivity web = follow(about, () -> about.findViewById(R.id.tvAgreement).performClick(), WebViewActivity.class);
        assertEquals(text(R.string.settings_user_agreements), web.getIntent().getStringExtra("title"));
        assertEquals(home.SERVER.baseUrl() + "web/terms", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void bindingSendsACodeCountsDownAndBindsThePhone() throws Exception {
        Account account = MineFragmentTest.anchor();
        AnchorSettingActivity settings = settings(account);
        com.bw.anchor.mine.binding.BindingShowActivity show = follow(settings, () -> settings.findViewById(R.id.tvBinding).performClick(),
                com.bw.anchor.mine.binding.BindingShowActivity.class);
        BindingActivity binding = follow(show, () -> show.findViewById(R.id.tvChange).performClick(), BindingActivity.class);
        ((EditText) binding.findViewById(R.id.etPhone)).setText("9876543210");
        binding.tvSendCode.performClick();
        // The counting flag turns on once the code request returns. The button text then ends in
        // "s" while the countdown runs.
        waitFor(() -> binding.counting);
        assertTrue(binding.tvSendCode.getText().toString().endsWith("s"));
        ((EditText) binding.findViewById(R.id.etCode)).setText(home.SERVER.verifyCode("919876543210"));
        binding.findViewById(R.id.tvBind).performClick();
        waitFor(binding::isFinishing);
        assertEquals("919876543210", account.phone);
        // Both the backend account and the saved session user carry the new number.
        assertEquals("919876543210", SessionIdProvider.getCurrentUser().getPhone());
    }

    @Test
    public void blockListShowsTheBlockedAndRemovesThem() throws Exception {
        Account account = MineFragmentTest.anchor();
        JsonObject blocked = new JsonObject();
        blocked.addProperty("nickname", "Spammer");
        blocked.addProperty("groupId", "g1");
        blocked.addProperty("targetId", "u9");
        // Seeded before the settings screen opens, so the first block-list load returns this
        // entry.
        home.SERVER.rongChat.blacklist(account.uid).add(blocked);
        AnchorSettingActivity settings = settings(account);
        BlockListActivity blockList = follow(settings, () -> settings.findViewById(R.id.tvBlockList).performClick(), BlockListActivity.class);
        // BlockList is a process-wide holder: the list an earlier test loaded shows until this anchor's arrives.
        waitFor(() -> blockList.users.size() == 1 && "Spammer".equals(blockList.users.get(0).getNickname()));
        RecyclerView rows = blockList.findViewById(R.id.rvList);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Tapping the row's remove button, not the row itself, takes the user off the list. The
        // empty view and the success toast follow once the list is empty.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRemove).performClick();
        waitFor(() -> blockList.users.isEmpty());
        assertEquals(android.view.View.VISIBLE, blockList.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(blockList.getString(R.string.block_remove_success), toast());
    }

    @Test
    public void anchorZonePreviewsTheProfileAndItsEditOpensTheHub() throws Exception {
        // Signs in through the home only; the zone screen is then built directly, without an
        // intent.
        home.open(MineFragmentTest.anchor());
        AnchorZoneActivity zone = Robolectric.buildActivity(AnchorZoneActivity.class).setup().get();
        waitFor(() -> zone.zone != null);
        // The name shown is the one the default anchor() record carries.
        assertEquals("Ann", ((TextView) zone.findViewById(R.id.tvName)).getText().toString());
        follow(zone, () -> zone.findViewById(R.id.tvEdit).performClick(), EditAnchorProfileActivity.class);
        // Opening the hub from the zone's edit button also finishes the zone.
        assertTrue(zone.isFinishing());
    }

    @Test
    public void photoIsPickedThenUploadedAndSavedAsTheProfileImage() throws Exception {
        Account account = MineFragmentTest.anchor();
        EditAnchorProfileActivity hub = profile(account);
        EditPhotoActivity photo = editor(hub, hub.binding.ivAvatar, EditPhotoActivity.class);
        // Submitting before any photo is picked only shows the pick-first toast.
        photo.getBinding().labelView.performClick();
        assertEquals(text(R.string.edit_photo_pick_first), toast());
        // The throttle mark is reset before opening the picker, since a tap within 600 ms of an
        // earlier picker tap is ignored.
        pickerReady();
        photo.getBinding().captionView.performClick();
        SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(1, picker.maxSelectNum);
        // Calls the picker's result listener directly with one prepared image, as PictureSelector
        // would. This picker allows one selection.
        picker.onResultCallListener.onResult(picked("me.jpg"));
        photo.getBinding().labelView.performClick();
        waitFor(photo::isFinishing);
        String url = account.profile.get("profileImg").getAsString();
        assertEquals("me.jpg", new String(home.SERVER.file(url)));
        // The upload URL is written both to the account and to the session user.
        assertEquals(url, SessionIdProvider.getCurrentUser().getProfileImg());
    }

    @Test
    public void galleryTakesAtMostSixImagesAndSavesTheUploadedList() throws Exception {
        // Four images are stored, so the grid shows them plus one add cell, five items in all.
        Account account = MineFragmentTest.anchor("imgList", "[\"http://img/1\",\"http://img/2\",\"http://img/3\",\"http://img/4\"]");
        EditAnchorProfileActivity hub = profile(account);
        EditGalleryActivity gallery = editor(hub, hub.binding.galleryText, EditGalleryActivity.class);
        RecyclerView grid = gallery.findViewById(R.id.rvImage);
        assertEquals(5, grid.getAdapter().getItemCount());
        pickerReady();
        row(grid, 4).itemView.findViewById(R.id.ivImage).performClick();
        // Only 2 more may be picked, since the limit is six images and four are already there.
        assertEquals(2, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        Intent request = shadowOf(gallery).getNextStartedActivityForResult().intent;
        // Three are returned, but the grid keeps only a.jpg and b.jpg. It holds 6 images and, at
        // the limit, no add cell, so the adapter also counts 6.
        shadowOf(gallery).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked("a.jpg", "b.jpg", "c.jpg")));
        assertEquals(6, gallery.adapter.items.size());
        assertEquals(6, grid.getAdapter().getItemCount());
        // A long press on row 0 removes the first image, leaving 5.
        row(grid, 0).itemView.findViewById(R.id.ivImage).performLongClick();
        assertEquals(5, gallery.adapter.items.size());
        gallery.findViewById(R.id.btnSave).performClick();
        waitFor(gallery::isFinishing);
        com.google.gson.JsonArray saved = com.google.gson.JsonParser.parseString(account.profile.get("imgList").getAsString()).getAsJsonArray();
        assertEquals(5, saved.size());
        // After the removal the saved list is img/2, img/3, img/4, a.jpg, b.jpg. Index 4 is
        // therefore b.jpg's upload.
        assertEquals("http://img/2", saved.get(0).getAsString());
        assertEquals("b.jpg", new String(home.SERVER.file(saved.get(4).getAsString())));
    }

    @Test
    public void feedbackUploadsItsImagesThenSavesTheText() throws Exception {
        Account account = MineFragmentTest.anchor();
        home.open(account);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Submitting empty content is refused with a toast before anything is sent.
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals(text(R.string.feedback_content_empty), toast());
        // Row 0 of the image grid is the add cell. It asks the system for content with
        // ACTION_GET_CONTENT, and the result is returned as a file URI.
        row(feedback.binding.rvImage, 0).itemView.findViewById(R.id.ivImage).performClick();
        Intent request = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        shadowOf(feedback).receiveResult(request, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(shot)));
        ((EditText) feedback.findViewById(R.id.etContent)).setText("The call dropped");
        ((EditText) feedback.findViewById(R.id.etContact)).setText("ann@example.com");
        // Feedback entries accumulate on the shared server across tests, so the new entry is read
        // at the count taken before submitting.
        int before = home.SERVER.profile.feedbacks.size();
        feedback.findViewById(R.id.btnSubmit).performClick();
        waitFor(feedback::isFinishing);
        JsonObject saved = home.SERVER.profile.feedbacks.get(before);
        assertEquals("The call dropped", saved.get("content").getAsString());
        assertEquals("ann@example.com", saved.get("contactInformation").getAsString());
        assertEquals(account.uid, saved.get("userId").getAsString());
        // The first image URL of the saved entry holds the 3 bytes written to the picked file.
        assertEquals(3, home.SERVER.file(saved.getAsJsonArray("imageList").get(0).getAsString()).length);
    }
}
