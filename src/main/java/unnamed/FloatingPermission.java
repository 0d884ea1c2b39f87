package unnamed;

import android.os.Build;
import android.provider.Settings;

// The "draw over other apps" permission the floating call bubble needs.
public final class FloatingPermission {
    public static boolean isGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(ActivityTracker.getApp());
    }

    public static void request() {
        WorkManagerUtils.requestOverlayPermission(ActivityTracker.getApp());
    }
}
