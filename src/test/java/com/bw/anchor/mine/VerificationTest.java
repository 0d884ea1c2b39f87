/*
 * Covers the anchor tab's go-live gate and the identity verification behind it, under Robolectric
 * against TestBackend. anchorTab signs a user in and marks the device as good enough. goLive then
 * keeps tapping until an answer appears, because the button takes only one tap a second. status
 * writes an operator review to the server and the local session user together, so the next go-live
 * routes by the new authStatus. The pick helpers feed photos and a video into
 * VerificationActivity, as the picker's callback and activity result would. signOut resets the
 * session, the picker singleton and the device score after each test.
 */
package com.bw.anchor.mine;

import static com.bw.anchor.mine.ProfileSettingsTest.follow;
import static com.bw.anchor.mine.ProfileSettingsTest.pickerReady;
import static com.bw.anchor.mine.ProfileSettingsTest.picked;
import static com.bw.anchor.mine.ProfileSettingsTest.row;
import static com.bw.anchor.mine.ProfileSettingsTest.text;
import static com.bw.anchor.mine.ProfileSettingsTest.toast;
import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bw.anchor.MainActivity;
import com.bw.anchor.MainActivityTest;
import com.bw.anchor.verification.VerificationActivity;
import com.bw.anchor.verification.VerificationResultActivity;
import com.bw.anchor.verification.VerificationStatusActivity;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorProviders;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stub.backend.Account;
import stub.backend.BackendServer;
import unnamed.AuthStatus;
import unnamed.DeviceScoreCache;
import unnamed.SessionIdProvider;

/** Go-live's code 51008 on the anchor tab, and the identity verification it leads to, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    /**
     * The same process-wide server the other screen tests use, so each test here works on its own
     * uid.
     */
    static final BackendServer SERVER = TestBackend.SERVER;

    @After
    public void signOut() {
        SessionIdProvider.saveUser(null);
        SelectorProviders.getInstance().destroy();
        // anchorTab sets these static fields, so they are reset here to keep a later test from
        // inheriting a cached score.
        DeviceScoreCache.cached = false;
        DeviceScoreCache.score = 0;
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in, opens the home at the anchor tab, on a device good enough to go live. */
    public static AnchorFragment anchorTab(String uid) throws Exception {
        MainActivity main = MainActivityTest.signInAndOpenHome(uid, "0");
        // A cached score of 100 lets go-live pass the device check without measuring it.
        DeviceScoreCache.score = 100;
        DeviceScoreCache.cached = true;
        return ProfileSettingsTest.shown(main, AnchorFragment.class);
    }

    /** The go-live button takes one tap a second (a throttle on real time): it is tapped until the answer is there. */
    public static void goLive(AnchorFragment anchor, BooleanSupplier answered) throws InterruptedException {
        // Drains every intent already started, so the next one read can only come from the go-live
        // taps below.
        while (shadowOf(anchor.requireActivity()).getNextStartedActivity() != null) {
            // what the home or an earlier go-live opened
        }
        waitFor(() -> {
            // Each poll taps and then idles the looper, so a tap that gets past the one-second
            // throttle has its answer posted before it is checked.
            anchor.binding.layoutOpenRoom.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return answered.getAsBoolean();
        });
    }

    public static <T extends Activity> T goLive(AnchorFragment anchor, Class<T> expected) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The supplier captures the first intent started after the taps and ends the polling. The
        // activity is then built from it.
        goLive(anchor, () -> (next[0] = shadowOf(anchor.requireActivity()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    /** The operators' review, and the signed-in user as the app reloads it. */
    public static void status(String uid, int status, String reason) throws InterruptedException {
        // Only SUCCESS counts as an approval. Every other status is recorded as a refusal, with
        // the given reason.
        SERVER.verification.review(uid, status == AuthStatus.SUCCESS.getValue(), reason);
        SERVER.account(uid).set("authStatus", status);
        // An anchor refresh still on its way would bring the old status back.
        com.bw.clive.login.LoginActivityTest.settleRequests();
        // The session user is updated after the pending requests have settled, so the app sees the
        // new status without another reload.
        SessionIdProvider.getCurrentUser().setAuthStatus(status);
    }

    static void pickPhoto(VerificationActivity verify, String name) throws Exception {
        pickerReady();
        verify.binding.photoImage.performClick();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked(name));
    }

    static void pickGrid(VerificationActivity verify, String... names) throws Exception {
        pickerReady();
        // The grid's add cell sits just after the photos already picked, at the index equal to the
        // count of items.
        row(verify.binding.photoList, verify.photoAdapter.items.size()).itemView.findViewById(R.id.ivImage).performClick();
        Intent request = shadowOf(verify).getNextStartedActivityForResult().intent;
        // The grid picker returns through an activity result, while the single photo and the video
        // return through the selector's callback.
        shadowOf(verify).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked(names)));
    }

    static void pickVideo(VerificationActivity verify) throws Exception {
        pickerReady();
        verify.binding.videoAddImage.performClick();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked("me.mp4"));
        // Drains the screens the pickers started, so a later follow sees only the screen that
        // submit starts.
        while (shadowOf(verify).getNextStartedActivity() != null) {
            // the pickers' own screens
        }
    }

    @Test
    public void goLiveLeadsAnUnverifiedAnchorThroughVerificationToTheReview() throws Exception {
        // Each test signs in with its own uid, so the server account starts unverified and is not
        // shared.
        AnchorFragment anchor = anchorTab("20019001");
        VerificationActivity verify = goLive(anchor, VerificationActivity.class);
        pickPhoto(verify, "me.jpg");
        pickGrid(verify, "a.jpg", "b.jpg", "c.jpg", "d.jpg");
        // Submit is enabled once the photo and four grid photos are there, even before the video
        // is picked.
        assertTrue(verify.binding.submitButton.isEnabled());
        pickVideo(verify);
        VerificationStatusActivity status = follow(verify, () -> verify.binding.submitButton.performClick(), VerificationStatusActivity.class);
        TextView statusText = status.findViewById(R.id.tvStatus);
        waitFor(() -> text(R.string.verification_status_review).equals(statusText.getText().toString()));
        Account account = SERVER.account("20019001");
        // The submitted material is kept under auth_-prefixed keys, and the account's status
        // becomes REVIEW.
        assertEquals(AuthStatus.REVIEW.getValue(), account.profile.get("authStatus").getAsInt());
        assertEquals(4, JsonParser.parseString(account.profile.get("auth_imgList").getAsString()).getAsJsonArray().size());
        assertEquals("me.mp4", new String(SERVER.file(account.profile.get("auth_smallVideoUrl").getAsString())));
        assertEquals("me.jpg", new String(SERVER.file(account.profile.get("auth_profileImg").getAsString())));
    }

    @Test
    public void goLiveRoutesByAuthStatusAndSubmitNeedsThePhotosAndTheVideo() throws Exception {
        String uid = "20019002";
        AnchorFragment anchor = anchorTab(uid);
        // Under review: the status screen says so.
        status(uid, AuthStatus.REVIEW.getValue(), "");
        VerificationStatusActivity review = goLive(anchor, VerificationStatusActivity.class);
        waitFor(() -> text(R.string.verification_status_review).equals(((TextView) review.findViewById(R.id.tvStatus)).getText().toString()));

        // Refused: the status screen hands over to the result, whose "verify again" reopens verification with the reason.
        status(uid, AuthStatus.FAIL.getValue(), "Blurry photos");
        VerificationStatusActivity decided = goLive(anchor, VerificationStatusActivity.class);
        // The tap is empty because a refused status screen starts the result screen by itself.
        VerificationResultActivity result = follow(decided, () -> { }, VerificationResultActivity.class);
        TextView reason = result.findViewById(R.id.tvReason);
        waitFor(() -> "Blurry photos".equals(reason.getText().toString()));
        VerificationActivity verify = follow(result, () -> result.findViewById(R.id.btnAction).performClick(), VerificationActivity.class);
        waitFor(() -> verify.binding.statusView.getText().toString().contains("Blurry photos"));

        // Submit checks: the anchor's photo, 4 grid photos (a long press removes one), then the video.
        verify.binding.submitButton.performClick();
        assertEquals(text(R.string.verification_need_photo), toast());
        pickPhoto(verify, "me.jpg");
        pickGrid(verify, "a.jpg", "b.jpg", "c.jpg");
        // Three grid photos leave submit disabled, and tapping it asks for more photos.
        assertFalse(verify.binding.submitButton.isEnabled());
        verify.binding.submitButton.performClick();
        assertEquals(text(R.string.verification_need_photos), toast());
        pickGrid(verify, "a.jpg", "b.jpg", "c.jpg", "d.jpg");
        assertTrue(verify.binding.submitButton.isEnabled());
        row(verify.binding.photoList, 0).itemView.findViewById(R.id.ivImage).performLongClick();
        // The grid holds four after the second pick, since the long press leaves three.
        assertEquals(3, verify.selectedMediaItems.size());
        assertFalse(verify.binding.submitButton.isEnabled());
        pickGrid(verify, "a.jpg", "b.jpg", "c.jpg", "e.jpg");
        verify.binding.submitButton.performClick();
        // With the photo and four grid photos but no video, submit asks for the video.
        assertEquals(text(R.string.verification_need_video), toast());

        // Verified: go-live gets past the gate to the room (which may not go live now: its remark shows).
        status(uid, AuthStatus.SUCCESS.getValue(), "");
        // The room record says it may not go live now, so go-live shows the remark as a toast
        // instead of opening the room.
        SERVER.home.record(uid).room.addProperty("canRoomLive", false);
        SERVER.home.record(uid).room.addProperty("falseRoomLiveRemark", "Live hours are 18-24");
        goLive(anchor, () -> "Live hours are 18-24".equals(toast()));
        // No activity is started by the refused go-live.
        assertNull(shadowOf(anchor.requireActivity()).getNextStartedActivity());
    }
}
