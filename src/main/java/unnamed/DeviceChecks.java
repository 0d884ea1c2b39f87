package unnamed;

import android.os.Build;

// Device traits the start-up permission gate depends on.
public final class DeviceChecks {
    // MIUI guards "display pop-up windows while running in the background" with its own app op (10021).
    public static boolean requiresAppOpsCheck() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // Before Android 6 the overlay permission is granted at install, so there is nothing to ask.
    public static boolean isFloatingExempt() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
