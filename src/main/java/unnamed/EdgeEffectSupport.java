/*
 * Calls EdgeEffect's distance methods on API 31 and later, and falls back below that level, where
 * those methods do not exist.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class EdgeEffectSupport {
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.getDistance();
        }
        return 0.0f;
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float delta, float position) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.onPullDistance(delta, position);
        }
        androidx.core.widget.EdgeEffectCompat.onPull(edgeEffect, delta, position);
        // Below 31 the pull goes through EdgeEffectCompat, and the whole delta is reported as
        // consumed.
        return delta;
    }
}
