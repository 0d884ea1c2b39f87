/*
 * Gathers the activity manager, display metrics and a scale factor used to size a memory cache.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemorySizeCalculator {
    /**
     * 4 below API 26 and 1 from API 26 on.
     */
    public static final int POOL_SIZE_MULTIPLIER = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public float memoryCacheScale = POOL_SIZE_MULTIPLIER;
    public final ActivityManager activityManager;
    public final Context context;
    public final UiActionHandler screenMetrics;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenMetrics = new UiActionHandler(context.getResources().getDisplayMetrics());
        // Low-RAM devices on API 26 or later get a zero scale.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryCacheScale = 0.0f;
        }
    }
}
