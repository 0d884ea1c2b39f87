package unnamed;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "App";

    public static void error(String message) { Log.e(TAG, message); }

    public static void fail(String message) { error(message); }

    public static void throwNullPointer(String message) { error(message); }

    public static void failArgument(String message) { error(message); }

    public static void logError(String message) { error(message); }

    public static void reportError(String message) { error(message); }

    public static void logMessage(String message) { error(message); }

    public static void onNullValue(String message) { error(message); }

    public static void log(String message) { error(message); }

    public static void reportNull(String message) { error(message); }

    public static void report(String message) { error(message); }

    public static void illegalArgument(String message) { error(message); }
}
