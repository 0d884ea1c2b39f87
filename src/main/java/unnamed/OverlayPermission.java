package unnamed;

import android.os.Build;
import android.provider.Settings;

/** Whether the app may draw over other apps (the floating call bubble's window). */
public final class OverlayPermission {
    public static boolean isGranted() {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(ActivityTracker.getApp());
    }
}
