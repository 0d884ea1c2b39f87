/*
 * Tests the register screen that an anchor with a referral code but an incomplete profile is
 * routed to, and the login routing around it. Helpers sign an account in, fake PictureSelector
 * results with small cache files whose bytes are their own names, and wait for dialog fragments.
 * The first test submits a full registration and compares it field by field on the backend,
 * including the contents of the uploaded files. The second covers routing by completeness, the
 * order of submit's checks, and logout. signOut releases the player and the selector providers
 * after each test.
 */
package com.bw.anchor.register;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.MainActivity;
import com.bw.anchor.mine.ProfileSettingsTest;
import com.bw.anchor.register.dialog.RegisterLanguageDialog;
import com.bw.anchor.register.dialog.RegisterPhotoStandardsDialog;
import com.bw.anchor.register.dialog.RegisterVideoStandardsDialog;
import com.bw.clive.login.LoginActivity;
import com.bw.clive.login.LoginActivityTest;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;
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

import stub.backend.Account;
import stub.backend.BackendServer;
import unnamed.EditType;
import unnamed.PlayerManager;
import unnamed.SessionIdProvider;

/** A signed-in anchor whose profile is incomplete completes it on the register screen; then routing sends it home. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    static final BackendServer SERVER = TestBackend.SERVER;

    @After
    public void signOut() {
        PlayerManager.release();
        SelectorProviders.getInstance().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        SessionIdProvider.saveUser(null);
    }

    /** The screen that a uid login routes to. */
    static Intent login(String uid) throws InterruptedException {
        // Returns the first intent the login screen starts, which is where routing sends this uid.
        return ReferralCodeActivityTest.next(LoginActivityTest.uidLogin(uid, "secret", false).requireActivity());
    }

    /** Signs in an account with a referral code and nothing else, and opens the register screen it is routed to. */
    static RegisterActivity signInNew(String uid) throws InterruptedException {
        // Only the referral code is set, so login routes to the register screen.
        SERVER.addAccount(uid, "secret", null).set("registerInvitationCode", "AG1001");
        Intent intent = login(uid);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /** Waits until the activity starts a screen of this class (the pickers it opened before are passed over). */
    static Intent opens(Activity activity, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each poll drains every queued intent and keeps the last one for the class, so picker
            // launches started earlier are passed over.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Small local files as PictureSelector hands them over. */
    static ArrayList<LocalMedia> picked(String mime, String... names) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // Each file's content is its own name, so the backend's stored upload can later be
            // compared with that name.
            Files.write(file.toPath(), name.getBytes());
            LocalMedia media = LocalMedia.create();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setMimeType(mime);
            media.setWidth(100);
            media.setHeight(100);
            picked.add(media);
        }
        return picked;
    }

    static <T extends Fragment> T dialog(RegisterActivity activity, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        waitFor(() -> {
            // Only a fragment whose view exists counts, so the returned dialog's binding is ready
            // for clicks.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The photo after its standards dialog, the video after its own: each picked in PictureSelector and uploaded. */
    static void addPhotoAndVideo(RegisterActivity activity) throws Exception {
        ProfileSettingsTest.pickerReady();
        activity.binding.photoImage.performClick();
        dialog(activity, RegisterPhotoStandardsDialog.class).getBinding().ivKnow.performClick();
        // The picked file goes straight to the selector's result listener. profileImg becoming
        // non-null shows the screen has taken the photo, and the video follows the same path with
        // videoUrl.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked("image/jpeg", "me.jpg"));
        waitFor(() -> activity.profileImg != null);
        ProfileSettingsTest.pickerReady();
        activity.binding.videoImage.performClick();
        dialog(activity, RegisterVideoStandardsDialog.class).getBinding().ivKnow.performClick();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked("video/mp4", "me.mp4"));
        waitFor(() -> activity.videoUrl != null);
    }

    static void fill(RegisterActivity activity) {
        activity.binding.editNickname.setText("Bea");
        activity.binding.editIntroduction.setText("Hello there");
        activity.binding.dateText.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.timepicker)).updateDate(1995, 2, 9);
        picker.findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void aCompletedRegistrationIsSavedAndTheNextStartGoesHome() throws Exception {
        RegisterActivity activity = signInNew("20012001");
        fill(activity);
        assertEquals("03-09-95", activity.binding.dateText.getText().toString());
        // languages are picked in the language dialog (the backend's list); location comes back from its screen
        activity.binding.languageText.performClick();
        RegisterLanguageDialog languages = dialog(activity, RegisterLanguageDialog.class);
        RecyclerView rows = languages.getBinding().rvLanguage;
        // The language list comes from the backend, so the test waits for its four rows. It then
        // measures and lays out the list so view holders exist to click.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        languages.getBinding().tvConfirm.performClick();
        // Picking rows 0 and 1 and confirming writes their names joined by a comma.
        assertEquals("English,Hindi", activity.binding.languageText.getText().toString());
        activity.binding.locationText.performClick();
        Intent location = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The location screen's result is delivered directly. Of "Goa,Panaji", the backend later
        // stores "Panaji" as the city.
        shadowOf(activity).receiveResult(location, Activity.RESULT_OK,
                new Intent().putExtra("EditResultKey", "Goa,Panaji").putExtra("EditTypeKey", EditType.Edit_LOCATION.getCode()));
        addPhotoAndVideo(activity);
        // album photos: the grid's add tile opens the picker with the launcher
        RecyclerView grid = activity.binding.imageList;
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        ProfileSettingsTest.pickerReady();
        // Position 0 of the album grid is the add tile. Its click starts the picker for a result,
        // and the two images returned fill the photo adapter.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(picked("image/jpeg", "a.jpg", "b.jpg")));
        assertEquals(2, activity.photoAdapter.items.size());

        activity.binding.submitButton.performClick();
        // A completed submit ends with MainActivity being started.
        opens(activity, MainActivity.class);
        Account account = SERVER.account("20012001");
        assertEquals("Bea", account.profile.get("nickname").getAsString());
        assertEquals("English,Hindi", account.profile.get("language").getAsString());
        assertEquals("Panaji", account.profile.get("city").getAsString());
        // Uploaded files are read back from the backend by their stored key, and their contents
        // equal the picked file names.
        assertEquals("me.jpg", new String(SERVER.file(account.profile.get("profileImg").getAsString())));
        assertEquals("me.mp4", new String(SERVER.file(account.profile.get("smallVideoUrl").getAsString())));
        // imgList is stored as a JSON array inside a string, and element 1 is the second album
        // photo.
        String second = JsonParser.parseString(account.profile.get("imgList").getAsString()).getAsJsonArray().get(1).getAsString();
        assertEquals("b.jpg", new String(SERVER.file(second)));

        // Signing out and in again shows that the saved profile now routes straight home.
        SessionIdProvider.saveUser(null);
        assertEquals(MainActivity.class.getName(), login("20012001").getComponent().getClassName());
    }

    @Test
    public void routingFollowsTheProfileAndSubmitNeedsPhotosAndVideo() throws Exception {
        // routing by profile completeness: no code → referral; a code but a part missing → register; all there → home
        SERVER.addAccount("20012002", "secret", null);
        // No referral code sends login to the referral screen.
        assertEquals(ReferralCodeActivity.class.getName(), login("20012002").getComponent().getClassName());
        SERVER.addAccount("20012003", "secret", null).set("registerInvitationCode", "R1").set("nickname", "Cy").set("introduction", "Hi");
        assertEquals(RegisterActivity.class.getName(), login("20012003").getComponent().getClassName());
        // birthday is the only missing field for this account, so adding it switches routing from
        // register to home.
        SERVER.account("20012003").set("birthday", 946684800000L);
        assertEquals(MainActivity.class.getName(), login("20012003").getComponent().getClassName());

        // submit checks, in order: the fields, then the photos, then the video
        RegisterActivity activity = signInNew("20012004");
        assertFalse(activity.binding.submitButton.isEnabled());
        // Calling submitRegistration directly while the button is disabled shows that the fields
        // check comes first.
        activity.submitRegistration();
        assertEquals(activity.getString(R.string.register_fields_required), ShadowToast.getTextOfLatestToast());
        fill(activity);
        assertTrue(activity.binding.submitButton.isEnabled());
        activity.binding.submitButton.performClick();
        // With the fields filled, the photo check is next.
        assertEquals(activity.getString(R.string.register_photo_required), ShadowToast.getTextOfLatestToast());
        ProfileSettingsTest.pickerReady();
        activity.binding.photoImage.performClick();
        dialog(activity, RegisterPhotoStandardsDialog.class).getBinding().ivKnow.performClick();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked("image/jpeg", "c.jpg"));
        waitFor(() -> activity.profileImg != null);
        // setPhotos adds an album photo directly. With the profile photo and album present, the
        // missing video is the last refusal, and no profile field reaches the server.
        activity.setPhotos(picked("image/jpeg", "d.jpg"));
        activity.binding.submitButton.performClick();
        waitFor(() -> activity.getString(R.string.register_video_required).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(SERVER.account("20012004").profile.get("nickname"));

        // logout goes back to login, signed out
        activity.binding.logoutText.performClick();
        // Logout finishes the screen at once, and the login screen then opens with the session
        // cleared.
        assertTrue(activity.isFinishing());
        opens(activity, LoginActivity.class);
        assertNull(SessionIdProvider.getCurrentUser());
    }
}
