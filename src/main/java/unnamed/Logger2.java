/*
 * Writes error lines to Android's log under the fixed tag "App".
 */
package unnamed;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "App";

    public static void error(String message) { Log.e(TAG, message); }
}
