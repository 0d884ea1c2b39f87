// Stand-in for the RongCloud IM SDK (io.rong.common.RLog): error logging through android.util.Log.
package io.rong.common;

import android.util.Log;

public final class RLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
