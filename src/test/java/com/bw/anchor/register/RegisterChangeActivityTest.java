/*
 * Takes an anchor whose nickname and profile image were both refused from the mine tab's failure
 * tip into RegisterChangeActivity, and checks the reasons and the current nickname it shows. It
 * then submits until each validation toast has appeared, and finally sends a valid name with a
 * newly picked image. Once the screen finishes, the server-side profile is read back. signOut
 * releases the picture selector, runs pending main-thread work and clears the saved user, so each
 * test starts signed out.
 */
package com.bw.anchor.register;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bw.anchor.mine.MineFragment;
import com.bw.anchor.mine.MineFragmentTest;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.luck.picture.lib.config.SelectorProviders;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Account;
import stub.backend.BackendServer;
import unnamed.ActivityRegisterChangeBinding;
import unnamed.SessionIdProvider;

/** A refused registration: the mine tab's info-failure tip opens the change screen, which shows the reasons and resubmits. */
@RunWith(RobolectricTestRunner.class)
public class RegisterChangeActivityTest {
    static final BackendServer SERVER = TestBackend.SERVER;

    @After
    public void signOut() {
        // The selector provider is a singleton holding the config whose result listener this test
        // calls, so it is released before the next test.
        SelectorProviders.getInstance().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        SessionIdProvider.saveUser(null);
    }

    /**
     * String.valueOf turns a missing toast into the text "null", so a toast that never came fails
     * the equality check with a readable value.
     */
    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPartsAreShownAndResubmittedFromTheMineTab() throws Exception {
        // Both refused parts carry the review result 3 and a reason; these two reasons are what
        // the change screen must show.
        Account account = MineFragmentTest.anchor("profileImg", "http://img/ann.jpg", "nicknameReviewResult", 3,
                "nicknameImgReviewReason", "Nickname not allowed", "profileImgReviewResult", 3, "profileImgReviewReason", "Blurry photo");
        SERVER.setInterview(account.uid, "Info Failure", "Info Failure", "Please update your profile", 0);
        MineFragment mine = new MineFragmentTest().open(account);
        waitFor(() -> mine.binding.infoFailureTip.getVisibility() == View.VISIBLE);
        mine.binding.infoFailureTip.performClick();
        // Returns the intent the tip started, checked to target RegisterChangeActivity; building
        // the screen from it keeps its extras.
        Intent intent = RegisterActivityTest.opens(mine.requireActivity(), RegisterChangeActivity.class);
        RegisterChangeActivity change = Robolectric.buildActivity(RegisterChangeActivity.class, intent).setup().get();
        ActivityRegisterChangeBinding binding = change.getBinding();
        assertEquals("Nickname not allowed", binding.nicknameReason.getText().toString());
        assertEquals("Blurry photo", binding.pictureReason.getText().toString());
        assertEquals("Ann", binding.editNickname.getText().toString());

        // the refused nickname must change, and a refused photo needs a new one
        binding.submitButton.performClick();
        // Each submit stops at the first rule that fails, so the toasts come in this order:
        // nickname unchanged, a name the name rules reject, then no new picture.
        assertEquals(change.getString(R.string.please_revise_nickname), toast());
        binding.editNickname.setText("Annie12345");
        binding.submitButton.performClick();
        assertEquals(change.getString(R.string.edit_name_tips), toast());
        binding.editNickname.setText("Annie");
        binding.submitButton.performClick();
        assertEquals(change.getString(R.string.upload_pictures_fail), toast());

        com.bw.anchor.mine.ProfileSettingsTest.pickerReady();
        binding.placeholderLayout.performClick();
        // Feeds the selector's result listener a picked JPEG directly, as a user's choice would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(RegisterActivityTest.picked("image/jpeg", "new.jpg"));
        waitFor(() -> change.pictureFile != null);
        assertEquals(View.GONE, binding.placeholderLayout.getVisibility());
        binding.submitButton.performClick();
        waitFor(change::isFinishing);
        assertEquals("Annie", account.profile.get("nickname").getAsString());
        // The resubmit resets the nickname review result to 0 and stores the new image, whose file
        // holds the bytes the pick supplied. It also leaves the image reason empty.
        assertEquals(0, account.profile.get("nicknameReviewResult").getAsInt());
        assertEquals("new.jpg", new String(SERVER.file(account.profile.get("profileImg").getAsString())));
        assertFalse(account.profile.get("profileImgReviewReason").getAsString().length() > 0);
    }
}
