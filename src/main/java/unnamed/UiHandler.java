/*
 * Posts delayed work to one shared main-looper Handler, adapting a Kotlin lambda to a Runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class UiHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postDelayed(long delayMillis, Function0<?> action) {
        handler.postDelayed(action::invoke, delayMillis);
    }
}
