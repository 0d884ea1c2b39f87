/*
 * Checks the push token's path. The token that FirebaseMessaging returns must appear in local
 * prefs once the app has started. The backend account must receive it after a uid login, and again
 * when Application.onCreate runs while a session is saved. The login steps reuse
 * LoginActivityTest's static helpers.
 */
package com.bw.clive;

import android.app.Application;

import com.bw.clive.login.LoginActivity;
import com.bw.clive.login.LoginActivityTest;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.Account;
import unnamed.SessionIdProvider;
import unnamed.SharedPrefsHelper;

/** The push token: kept locally from the Application's start, uploaded after a good login and on a start with a session. */
@RunWith(RobolectricTestRunner.class)
public class AnchorApplicationTest {
    @After
    public void signOut() {
        SessionIdProvider.saveUser(null);
    }

    @Test
    public void thePushTokenIsUploadedAfterTheLoginAndOnAStartWithASession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The token is stored locally before any login takes place.
        LoginActivityTest.waitFor(() -> token.equals(SharedPrefsHelper.get(app.getString(R.string.db_key_current_push_token))));
        Account account = TestBackend.SERVER.addAccount("20007777", "secret", "917770000");
        // With an invitation code set, the login finishes normally and opens a next screen.
        account.set("registerInvitationCode", "R1");
        LoginActivity login = (LoginActivity) LoginActivityTest.uidLogin("20007777", "secret", false).requireActivity();
        // Waiting for the next screen ensures the login has completed before the upload is
        // checked.
        LoginActivityTest.nextScreen(login);
        LoginActivityTest.waitFor(() -> token.equals(account.pushToken));

        // Clearing the backend's copy and calling onCreate again with the session from the login
        // shows that the start itself uploads the token.
        account.pushToken = null;
        app.onCreate();
        LoginActivityTest.waitFor(() -> token.equals(account.pushToken));
    }
}
