package unnamed;

import android.app.Application;

// Keeps the IM app key the splash hands over; starting the RongCloud SDK itself belongs to the IM work.
public final class ImSdkInitializer {
    public static ImSdkState state = ImSdkState.IDLE;
    public static boolean initialized;
    public static String appKey;

    public static void init(Application application, String key) {
        appKey = key;
        initialized = true;
        state = ImSdkState.INITIALIZED;
    }
}
