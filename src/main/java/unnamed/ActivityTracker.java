/*
 * Keeps a process-wide record of live activities and of whether any is started, fed by the
 * lifecycle callbacks that AppHolder.init registers on the Application. The activities list holds
 * weak references in order, so the most recently created or resumed activity sits last, and
 * getTopActivity scans from the end. A started counter goes up on start and down on stop, and it
 * drives isForeground. All state is static and has no locks; the lifecycle callbacks arrive on the
 * main thread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    public static final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
    public static boolean isForeground;
    private static int startedCount;
    /**
     * Set eagerly from AppHolder, which finds the Application by reflection if none was handed to
     * it yet.
     */
    public static Application appContext = AppHolder.getApplication();

    public static Application getApp() {
        if (appContext == null) {
            appContext = AppHolder.getApplication();
        }
        return appContext;
    }

    public static Activity getTopActivity() {
        // Called for its side effect: when no Application is known yet, resolving one through
        // AppHolder also registers this tracker, so the list can start filling.
        getApp();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            // Entries whose activity was collected or is finishing are skipped, not removed; e.g.
            // for [A, B] with B finishing, the result is A.
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        isForeground = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Drops earlier references to the resumed activity so it appears once and the last entry
        // is the latest resumed; walking backward keeps indexes valid while removing.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).get() == activity) {
                activities.remove(i);
            }
        }
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        // Switching screens keeps this true: when moving from A to B, B starts (count 2) before A
        // stops (count 1).
        isForeground = startedCount > 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity tracked = activities.get(i).get();
            // Also prunes references whose activity was already garbage-collected.
            if (tracked == null || tracked == activity) {
                activities.remove(i);
            }
        }
    }
}
