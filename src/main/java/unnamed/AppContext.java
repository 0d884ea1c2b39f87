package unnamed;

import android.app.Application;

public final class AppContext {
    public static Application get() {
        return ActivityTracker.getApp();
    }

    public static Application getContext() {
        return get();
    }

    public static Application getInstance() {
        return get();
    }
}
