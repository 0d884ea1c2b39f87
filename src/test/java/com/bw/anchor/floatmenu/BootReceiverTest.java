/*
 * Checks how a boot broadcast restores the notification toolbar, keyed on the "enabled" flag in
 * the "notification_toolbar" preferences. At API 35, the SDK these tests run on, the boot enqueues
 * the unique work "QuickNotificationBootWork", and that work starts QuickNotificationService with
 * the ENABLE action. With SDK_INT forced to 34 the service is started directly and no work is
 * enqueued. With the flag off nothing starts. The WorkManager singletons are cleared after each
 * test so the next test's getInstance builds a fresh one against its own application.
 */
package com.bw.anchor.floatmenu;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.bw.anchor.floatmenu.tools.QuickNotificationService;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The boot broadcast brings the notification toolbar back while it is on: through WorkManager from API 35, directly before. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetWorkManager() {
        shadowOf(Looper.getMainLooper()).idle();
        // Without this reset the next test would reuse the previous test's WorkManager and its
        // recorded work.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
    }

    void toolbar(boolean on) {
        // commit writes synchronously, so the receiver sees the flag as soon as the broadcast is
        // handled.
        app.getSharedPreferences("notification_toolbar", Context.MODE_PRIVATE).edit().putBoolean("enabled", on).commit();
    }

    List<WorkInfo> bootWork() throws Exception {
        // get() blocks until WorkManager answers the lookup.
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("QuickNotificationBootWork").get();
    }

    @Test
    public void onApi35TheBootRunsTheWorkerWhichStartsTheToolbar() throws Exception {
        // Guards the SDK this branch depends on; the same test at another level would exercise a
        // different path.
        assertEquals(35, Build.VERSION.SDK_INT);
        toolbar(true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        try {
            waitFor(() -> {
                try {
                    // Lookups that throw while the work is still being set up count as not done
                    // yet.
                    return bootWork().size() == 1 && bootWork().get(0).getState() == WorkInfo.State.SUCCEEDED;
                } catch (Exception e) {
                    return false;
                }
            });
        } catch (AssertionError e) {
            // A timeout is rethrown with the work infos, process name and package name to show why
            // no work succeeded.
            throw new AssertionError(String.valueOf(bootWork()) + " " + app.getProcessName() + " " + app.getPackageName());
        }
        assertEquals("com.bw.anchor.action.ENABLE", new Started().service(QuickNotificationService.class).getAction());
    }

    @Test
    public void aToolbarThatIsOffStaysOffAndBeforeApi35TheBootStartsTheServiceItself() throws Exception {
        toolbar(false);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // With the flag off neither work nor a service start happens.
        assertTrue(bootWork().isEmpty());
        assertNull(shadowOf(app).getNextStartedService());

        toolbar(true);
        int sdk = Build.VERSION.SDK_INT;
        // Forces the pre-35 path through reflection; the finally block restores the real value so
        // later tests run at API 35 again.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals("com.bw.anchor.action.ENABLE", new Started().service(QuickNotificationService.class).getAction());
        // On the direct path no work is enqueued at all.
        assertTrue(bootWork().isEmpty());
    }
}
