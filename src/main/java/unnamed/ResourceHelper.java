/*
 * Resolves strings and Resources through ActivityTracker.getApp(), the application object, so
 * callers need no Context of their own.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourceHelper {
    public static String getString(int resId) {
        return ActivityTracker.getApp().getString(resId);
    }

    /**
     * Formats with the default locale's rules.
     */
    public static String formatString(String format, Object... args) {
        return String.format(format, args);
    }

    public static Resources getResources() {
        return ActivityTracker.getApp().getResources();
    }
}
