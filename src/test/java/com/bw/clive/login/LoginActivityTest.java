/*
 * Tests LoginActivity's phone-and-code, uid-and-password and Google sign-in against
 * TestBackend.SERVER. Each test checks toasts, the saved session, the next activity and the IM
 * connections. The static helpers are shared with other test classes: they poll while advancing
 * the main looper, because requests finish on OkHttp threads and report back by posting. uidLogin
 * resets static app state before opening the screen, and open sets up the IM SDK before building
 * the activity.
 */
package com.bw.clive.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cLive.video.R;
import com.cLive.video.TestBackend;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import stub.backend.BackendServer;
import unnamed.BeesChatClient;
import unnamed.ConnectionState;
import unnamed.ImSdkInitializer;
import unnamed.SessionIdProvider;
import unnamed.SharedPrefsHelper;

/** Login from LoginActivity: phone + code and id + password against the stand-in backend, and the error answers. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * This is a shorter name for the shared backend that the tests register accounts on and read
     * from.
     */
    static final BackendServer SERVER = TestBackend.SERVER;

    @After
    public void signOut() {
        SessionIdProvider.saveUser(null);
    }

    /** Lets the app's API requests still under way answer, and their posts to the main thread run. */
    public static void settleRequests() throws InterruptedException {
        // Waits until the app's OkHttp dispatcher has no running calls, then idles the looper once
        // so that their posted callbacks run.
        okhttp3.Dispatcher requests = ((okhttp3.OkHttpClient) unnamed.LoggerHolder.logger.callFactory()).dispatcher();
        waitFor(() -> requests.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The condition is checked once before looping, so a condition that is already true returns at
     * once. Otherwise it polls up to 1500 times, about 15 s of real time, and on failure the
     * message carries the latest toast to show what the app reported.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 1500 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            met = condition.getAsBoolean();
        }
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), met);
    }

    /** Runs the main looper past the buttons' one-second click interval. */
    static void pause() {
        // Advancing by 1500 ms is more than the one-second interval, so the next click is not
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /**
     * choice is the view id of a login-method button on LoginActivity; its fragment is placed in
     * iv_container.
     */
    static LoginActivity open(int choice) {
        // The splash starts RongCloud with the key it loads; here the key is set as it would have been.
        ImSdkInitializer.init(RuntimeEnvironment.getApplication(), "stub-rong-app-key");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        pause();
        // Pausing both before and after the click lets the click count and lets the resulting
        // fragment settle.
        activity.findViewById(choice).performClick();
        pause();
        return activity;
    }

    public static String nextScreen(LoginActivity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it read, since each read consumes it
        // and captured locals cannot be reassigned.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /**
     * Fills secondaryInput with the uid and primaryInput with the password, and sets contentView
     * as the remember option before clicking leadingIcon. It returns without waiting for the
     * reply.
     */
    public static UidFragment uidLogin(String uid, String password, boolean save) {
        unnamed.AppConfig.lastFetchTime = 0; // each test's clock starts again: an earlier test's fetch time would throttle every refresh
        try { // FileProvider keeps each authority's roots statically; each test has a new data dir
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        UidFragment fragment = (UidFragment) open(R.id.tvUidLogin).getSupportFragmentManager().findFragmentById(R.id.iv_container);
        ((EditText) fragment.binding.secondaryInput).setText(uid);
        ((EditText) fragment.binding.primaryInput).setText(password);
        ((CheckBox) fragment.binding.contentView).setChecked(save);
        fragment.binding.leadingIcon.performClick();
        return fragment;
    }

    @Test
    public void phoneLoginWithTheSentCodeConnectsBothImStacks() throws Exception {
        LoginActivity activity = open(R.id.tvPhoneLogin);
        PhoneLoginFragment fragment = (PhoneLoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.iv_container);
        // The code button stays disabled while the phone field is empty.
        assertFalse(fragment.binding.btnGetOtp.isEnabled());
        fragment.binding.etPhone.setText("5550001");
        fragment.binding.btnGetOtp.performClick();
        String phone = fragment.zoneCode + "5550001";
        // Waits until the backend holds a code for the zone-prefixed number and the button text
        // shows a countdown ending in "s".
        waitFor(() -> SERVER.verifyCode(phone) != null && fragment.binding.btnGetOtp.getText().toString().endsWith("s"));
        assertFalse(fragment.binding.btnGetOtp.isEnabled());

        // Chooses a code that always differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        fragment.binding.etOtp.setText("000000".equals(SERVER.verifyCode(phone)) ? "111111" : "000000");
        fragment.binding.btnLogin.performClick();
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(SessionIdProvider.getCurrentUser());

        // Waits out the click interval so that the second login click is not ignored.
        pause();
        fragment.binding.etOtp.setText(SERVER.verifyCode(phone));
        fragment.binding.btnLogin.performClick();
        assertEquals("com.bw.anchor.register.ReferralCodeActivity", nextScreen(activity));
        assertTrue(activity.isFinishing());
        assertEquals(SERVER.accountByPhone(phone).uid, SessionIdProvider.getSessionId());
        // The RongCloud status is already connected when the next screen opens, while
        // BeesChatClient's state is polled because it may connect later.
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, IMCenter.getInstance().getCurrentConnectionStatus());
        waitFor(() -> BeesChatClient.state.get() == ConnectionState.CONNECTED);
    }

    @Test
    public void uidLoginRemembersTheCredentialsAndOpensTheHome() throws Exception {
        // Setting every profile field makes the login route to the main screen rather than to
        // registration.
        SERVER.addAccount("20009999", "secret", "919990000").set("registerInvitationCode", "R1").set("nickname", "Ann")
                .set("introduction", "Hi").set("birthday", 946684800000L);
        UidFragment fragment = uidLogin("20009999", "secret", true);
        assertEquals("com.bw.anchor.MainActivity", nextScreen((LoginActivity) fragment.requireActivity()));
        assertEquals("20009999", SessionIdProvider.getSessionId());

        // Clearing the session and reopening uid login shows that the fields are refilled from the
        // credentials saved with save set to true.
        SessionIdProvider.saveUser(null);
        UidFragment again = (UidFragment) open(R.id.tvUidLogin).getSupportFragmentManager().findFragmentById(R.id.iv_container);
        assertEquals("20009999", ((EditText) again.binding.secondaryInput).getText().toString());
        assertEquals("secret", ((EditText) again.binding.primaryInput).getText().toString());
    }

    @Test
    public void refusedLoginsShowTheMessageAndStay() throws Exception {
        SERVER.addAccount("20008888", "secret", "918880000");
        UidFragment fragment = uidLogin("20008888", "wrong", false);
        waitFor(() -> "Wrong UID or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fragment.requireActivity().isFinishing());
        assertNull(SessionIdProvider.getCurrentUser());
        ((EditText) fragment.binding.primaryInput).setText("");
        // An empty password disables the login button.
        assertFalse(fragment.binding.leadingIcon.isEnabled());

        SERVER.account("20008888").banned = true;
        fragment = uidLogin("20008888", "secret", true);
        waitFor(() -> "This account has been banned".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fragment.requireActivity().isFinishing());

        // A deleted account's saved id and password are wiped.
        SERVER.account("20008888").banned = false;
        SERVER.account("20008888").deleted = true;
        fragment = uidLogin("20008888", "secret", true);
        String savedId = RuntimeEnvironment.getApplication().getString(R.string.db_key_uid_user_id);
        // The wait ends only once the saved uid reads as the empty string, which shows that it was
        // wiped.
        waitFor(() -> "".equals(SharedPrefsHelper.get("x", savedId)));
        assertFalse(fragment.requireActivity().isFinishing());
        assertNull(SessionIdProvider.getCurrentUser());
    }

    @Test
    public void googleLoginSignsAnUnknownAccountUpAndACancelStays() throws Exception {
        LoginActivity activity = open(R.id.tvGoogleLogin);
        // The click started the Google sign-in intent; its results are then passed back through
        // that same intent.
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        // Google's own screen cannot run here: its results are handed back as it would.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.login_google_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Builds an account through zaa from JSON with id g-4711. Passed back under
        // "googleSignInAccount", an id the backend does not know is signed up and routed to the
        // referral screen.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-4711\",\"expirationTime\":\"0\",\"obfuscatedIdentifier\":\"g\",\"grantedScopes\":[]}");
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertEquals("com.bw.anchor.register.ReferralCodeActivity", nextScreen(activity));
        // The backend records the login's accountType as google and stores the Google id on the
        // new account.
        assertEquals("google", SERVER.account(SessionIdProvider.getSessionId()).lastLogin.get("accountType").getAsString());
        assertEquals("g-4711", SERVER.account(SessionIdProvider.getSessionId()).googleId);
    }
}
