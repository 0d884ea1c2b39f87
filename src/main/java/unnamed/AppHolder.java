/*
 * Keeps the process's Application and registers ActivityTracker on it once. When init was never
 * called, getApplication finds the current Application through reflection on the framework's
 * ActivityThread.
 */
package unnamed;

import android.app.Application;

public final class AppHolder {
    private static Application application;

    public static Application getApplication() {
        if (application == null) {
            try {
                init((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException e) {
                // Any reflective failure is rethrown unchecked with its cause.
                throw new IllegalStateException(e);
            }
        }
        return application;
    }

    public static void init(Application app) {
        // Passing the same Application again does nothing, so the tracker is not registered twice
        // and its started count is not doubled.
        if (application != app) {
            application = app;
            ActivityTracker.appContext = app;
            app.registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
        }
    }
}
