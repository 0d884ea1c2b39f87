/*
 * Builds a bare BaseActivity subclass and checks which activity the application records as
 * started. Resuming with no saved user starts LoginActivity. Resuming with a saved user starts
 * nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bw.framework.user.model.User;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BaseActivity's session check on resume, as every screen of the app inherits it. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * A concrete subclass with nothing added, so Robolectric can build it and only BaseActivity's
     * own behaviour runs.
     */
    public static class Screen extends BaseActivity {
    }

    @Before
    public void startApplication() {
        // AppHolder gets the test application before each activity is built.
        AppHolder.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void signOut() {
        // Clears the saved user so the session from resumeWithSessionStays does not reach another
        // test.
        SessionIdProvider.saveUser(null);
    }

    @Test
    public void resumeWithoutSessionOpensLogin() {
        Robolectric.buildActivity(Screen.class).setup();
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.bw.clive.login.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void resumeWithSessionStays() {
        SessionIdProvider.saveUser(new Gson().fromJson("{\"uid\":\"1001\",\"imToken\":\"im-1001\"}", User.class));
        Robolectric.buildActivity(Screen.class).setup();
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
