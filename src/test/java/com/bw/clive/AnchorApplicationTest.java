package com.bw.clive;

import static org.junit.Assert.assertNull;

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

/** The Application's start reports the push token: kept locally always, uploaded once a session exists. */
@RunWith(RobolectricTestRunner.class)
public class AnchorApplicationTest {
    @After
    public void signOut() {
        SessionIdProvider.saveUser(null);
    }

    @Test
    public void startReportsThePushTokenOfTheSignedInAnchor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        LoginActivityTest.waitFor(() -> token.equals(SharedPrefsHelper.get(app.getString(R.string.db_key_current_push_token))));
        Account account = TestBackend.SERVER.addAccount("20007777", "secret", "917770000");
        account.set("registerInvitationCode", "R1");
        LoginActivity login = (LoginActivity) LoginActivityTest.uidLogin("20007777", "secret", false).requireActivity();
        LoginActivityTest.nextScreen(login);
        assertNull(account.pushToken);

        app.onCreate();
        LoginActivityTest.waitFor(() -> token.equals(account.pushToken));
    }
}
