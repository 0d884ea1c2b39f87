/*
 * Drives SplashActivity under Robolectric with different saved users and checks which activity it
 * opens next. routeFor saves the user, grants the permissions and overlay access, and builds the
 * activity. It then steps the main looper, clicking past any update or permission dialog, until a
 * started intent appears. The tests compare the returned class names and check what the startup
 * stored or chose, such as the IM app key.
 */
package com.bw.anchor.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bw.anchor.mine.version.CheckVersionDialog;
import com.bw.framework.user.model.User;
import com.bw.vv.splash.dialog.CheckPermissionDialog;
import com.cLive.video.TestBackend;
import com.cLive.video.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import unnamed.ImSdkInitializer;
import unnamed.SessionIdProvider;
import unnamed.SharedPrefsHelper;

/** The splash loads its configuration from the backend, passes the permission gate, then routes by session and profile completeness. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Runs after every test so that a session saved in one test cannot change the route taken by
     * the next.
     */
    @After
    public void signOut() {
        SessionIdProvider.saveUser(null);
    }

    /**
     * Returns the class name of the first activity the splash starts. It runs up to 500 rounds,
     * each advancing looper time by 50 ms and sleeping 10 ms of real time so network replies can
     * arrive, and fails if nothing is started.
     */
    private String routeFor(String userJson) throws InterruptedException {
        TestBackend.SERVER.baseUrl();
        // A null JSON saves a null user, which means no session; otherwise Gson fills a User from
        // only the given fields.
        SessionIdProvider.saveUser(userJson == null ? null : new Gson().fromJson(userJson, User.class));
        Application app = RuntimeEnvironment.getApplication();
        // Grants the permissions and overlay access beforehand so the permission gate can pass;
        // the loop still clicks through the dialog if it shows anyway.
        shadowOf(app).grantPermissions(CheckPermissionDialog.permissions);
        ShadowSettings.setCanDrawOverlays(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 500; i++) {
            // idleFor moves the looper clock forward, so delayed posts such as timers also fire,
            // not just the tasks that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
                // Skipping a resumed update dialog lets startup continue; a dialog that is not yet
                // resumed is handled in a later round.
                if (f instanceof CheckVersionDialog && f.isResumed()) ((CheckVersionDialog) f).getBinding().tvSkip.performClick();
            }
            if (splash.permissionDialog != null && splash.permissionDialog.isResumed()) {
                splash.permissionDialog.getBinding().tvTurn.performClick();
            }
            // The start may be recorded on the application or on the activity's shadow, so both
            // are checked; each read consumes the recorded intent.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(splash).getNextStartedActivity();
            }
            // An intent without a component is not counted as a route, and polling goes on.
            if (next != null && next.getComponent() != null) {
                // Routing also requires the splash to have finished itself.
                assertTrue(splash.isFinishing());
                return next.getComponent().getClassName();
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the splash opened nothing");
    }

    @Test
    public void routesBySessionAndProfile() throws Exception {
        // Each call adds profile fields: no user opens login, uid only opens the referral screen,
        // invitation code and nickname open register, and adding introduction and birthday opens
        // the main screen.
        assertEquals("com.bw.clive.login.LoginActivity", routeFor(null));
        // After the first startup, the IM key served by the backend is saved under
        // db_key_rong_app_key.
        assertEquals("stub-rong-app-key", SharedPrefsHelper.get("", RuntimeEnvironment.getApplication().getString(R.string.db_key_rong_app_key)));
        assertEquals("com.bw.anchor.register.ReferralCodeActivity", routeFor("{\"uid\":\"1\"}"));
        assertEquals("com.bw.anchor.register.RegisterActivity", routeFor("{\"uid\":\"1\",\"registerInvitationCode\":\"R1\",\"nickname\":\"Ann\"}"));
        assertEquals("com.bw.anchor.MainActivity", routeFor("{\"uid\":\"1\",\"registerInvitationCode\":\"R1\",\"nickname\":\"Ann\",\"introduction\":\"Hi\",\"birthday\":946684800000}"));
    }

    @Test
    public void skippingTheOfferedUpdateGoesOnWithTheStartUp() throws Exception {
        // Publishes the largest int as the latest version along with an apk URL. The finally block
        // resets it so that later tests see no update.
        TestBackend.SERVER.setLatestVersion(Integer.MAX_VALUE, "Faster calls", TestBackend.SERVER.baseUrl() + "files/app.apk", false);
        try {
            assertEquals("com.bw.clive.login.LoginActivity", routeFor(null));
        } finally {
            TestBackend.SERVER.setLatestVersion(0, null, null, false);
        }
    }

    @Test
    public void withoutAppKeysItUsesTheStoredOnesElseRetriesThenTheBundledKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The keys are iterated from a copy so that removing them from the live object does not
        // modify the set being looped over; the copy is also used to restore them.
        JsonObject keys = TestBackend.SERVER.appKeys.deepCopy();
        keys.keySet().forEach(TestBackend.SERVER.appKeys::remove);
        try {
            SharedPrefsHelper.put("stored-rong-key", app.getString(R.string.db_key_rong_app_key));
            SharedPrefsHelper.put("stored-agora-id", app.getString(R.string.db_key_agora_app_id));
            // With no keys from the backend, the startup uses the IM key stored locally.
            assertEquals("com.bw.clive.login.LoginActivity", routeFor(null));
            assertEquals("stored-rong-key", ImSdkInitializer.appKey);

            // Emptying only the stored agora id is enough to make startup fall back to the bundled
            // rong_app_key.
            SharedPrefsHelper.put("", app.getString(R.string.db_key_agora_app_id));
            assertEquals("com.bw.clive.login.LoginActivity", routeFor(null));
            assertEquals(app.getString(R.string.rong_app_key), ImSdkInitializer.appKey);
        } finally {
            keys.entrySet().forEach(e -> TestBackend.SERVER.appKeys.add(e.getKey(), e.getValue()));
        }
    }
}
