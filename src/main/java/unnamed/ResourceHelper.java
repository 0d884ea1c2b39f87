package unnamed;

import android.content.res.Resources;

public final class ResourceHelper {
    public static String getString(int resId) {
        return ActivityTracker.getApp().getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return ActivityTracker.getApp().getString(resId, args);
    }

    public static Resources getResources() {
        return ActivityTracker.getApp().getResources();
    }
}
