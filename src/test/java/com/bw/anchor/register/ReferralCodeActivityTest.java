/*
 * Covers the referral code screen that uid login routes a new account to. A wrong code is refused
 * with a toast, and a valid one is saved both on the server and on the local user. Both submit and
 * skip continue to the register screen. signInNew creates the account, logs in and builds this
 * screen from the intent the login started.
 */
package com.bw.anchor.register;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bw.clive.login.LoginActivity;
import com.bw.clive.login.LoginActivityTest;
import com.cLive.video.R;
import com.cLive.video.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import unnamed.SessionIdProvider;

/** A new account without a referral code is sent here after login; the code is sent (or skipped) and routing goes on. */
@RunWith(RobolectricTestRunner.class)
public class ReferralCodeActivityTest {
    static final BackendServer SERVER = TestBackend.SERVER;

    @After
    public void signOut() {
        shadowOf(Looper.getMainLooper()).idle();
        SessionIdProvider.saveUser(null);
    }

    static Intent next(android.app.Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // This waits for the first intent the activity starts and does not filter by class, so
        // callers assert the target themselves.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Signs a new account in by uid and opens the screen that the login routes to. */
    static ReferralCodeActivity signInNew(String uid) throws InterruptedException {
        // The account has only a uid and a password and no referral code, and that is what routes
        // the login to this screen.
        SERVER.addAccount(uid, "secret", null);
        LoginActivity login = (LoginActivity) LoginActivityTest.uidLogin(uid, "secret", false).requireActivity();
        Intent intent = next(login);
        assertEquals(ReferralCodeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ReferralCodeActivity.class, intent).setup().get();
    }

    @Test
    public void aSentCodeIsKeptAndAWrongOneRefused() throws Exception {
        ReferralCodeActivity activity = signInNew("20011001");
        activity.codeEdit.setText("NOPE");
        activity.findViewById(R.id.btnReferralSubmit).performClick();
        waitFor(() -> "Invalid referral code".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the screen open.
        assertFalse(activity.isFinishing());

        activity.codeEdit.setText("AG1001");
        activity.findViewById(R.id.btnReferralSubmit).performClick();
        assertEquals(RegisterActivity.class.getName(), next(activity).getComponent().getClassName());
        // The accepted code is stored on the backend profile and also on the locally saved user.
        assertEquals("AG1001", SERVER.account("20011001").profile.get("registerInvitationCode").getAsString());
        assertEquals("AG1001", SessionIdProvider.getCurrentUser().getRegisterInvitationCode());
    }

    @Test
    public void skipGoesOnWithoutACode() throws Exception {
        ReferralCodeActivity activity = signInNew("20011002");
        activity.findViewById(R.id.btnReferralSkip).performClick();
        assertEquals(RegisterActivity.class.getName(), next(activity).getComponent().getClassName());
        // Skipping sends nothing, so the profile never gains the code field.
        assertFalse(SERVER.account("20011002").profile.has("registerInvitationCode"));
    }
}
