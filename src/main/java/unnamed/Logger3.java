package unnamed;

import android.util.Log;

public final class Logger3 {
    private static final String TAG = "App";

    public static void error(String message) { Log.e(TAG, message); }

    public static void warn(String message) { Log.w(TAG, message); }
}
