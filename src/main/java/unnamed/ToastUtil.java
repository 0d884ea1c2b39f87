/*
 * Shows toasts on the tracked app's context; every overload ends in Toast.makeText, with resource
 * ids first resolved to text through ResourceHelper.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.cLive.video.R;

public final class ToastUtil {
    public static void show(int duration, String message) {
        // Duration 0 means short; any other value, such as the 1 that showAlertBox passes, means
        // long.
        Toast.makeText(ActivityTracker.getApp(), message, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    public static void show(int duration, int resId) {
        show(duration, ResourceHelper.getString(resId));
    }

    public static void show(int resId) {
        show(0, ResourceHelper.getString(resId));
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int duration, String message) { show(duration, message); }

    public static void showToast(Context context, String message) { show(context, message); }

    public static void showToastRes(int resId) { show(resId); }

    public static void showAlertBox(int resId) { show(1, ResourceHelper.getString(resId)); }

    public static void showCode(int code) {
        // Formats the request-failed string with the code as its argument, so a code of 500 shows
        // in that message as a short toast.
        show(0, ActivityTracker.getApp().getString(R.string.base_request_failed_code, code));
    }
}
