/*
 * Gives the Application through ActivityTracker, which resolves it on first use.
 */
package unnamed;

import android.app.Application;

public final class AppContext {
    public static Application get() {
        return ActivityTracker.getApp();
    }
}
