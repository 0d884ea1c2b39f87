/*
 * Shows short toasts on a given context, or by duration code, which ToastUtil maps to short or
 * long.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int duration, String message) {
        ToastUtil.show(duration, message);
    }
}
