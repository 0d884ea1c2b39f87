package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class EdgeEffectSupport {
    public static float getDistance(EdgeEffect edgeEffect) {
        // The distance can be read only on API 31 and later. Older versions always report 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.distanceOf(edgeEffect);
        }
        return 0.0f;
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float delta, float position) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.pullDistance(edgeEffect, delta, position);
        }
        // Before API 31 the pull is applied and the whole delta is reported as consumed.
        EdgeEffectLegacy.pull(edgeEffect, delta, position);
        return delta;
    }
}
