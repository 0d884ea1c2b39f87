package unnamed;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** View helpers of the live room: a click that ignores repeats within a window, and dp to px. */
public final class ViewExt {
    private ViewExt() {
    }

    public static void setOnDebounceClick(View view, long windowMillis, Function0<?> action) {
        long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] != 0L && now - last[0] < windowMillis) return;
            last[0] = now;
            action.invoke();
        });
    }

    public static float dp2px(float dp) {
        return ViewUtils2.dpToPx(dp);
    }
}
