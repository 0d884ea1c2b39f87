/*
 * Sets ANIMATION_DURATION to 2.0f during class initialization. Before that it builds a keyframe
 * map with value 1 at keys 0 and 499 and value 0 at keys 500 and 999.
 */
package unnamed;

import androidx.compose.animation.core.KeyframesSpec$KeyframeEntity;

public abstract class KeyframeSpecs {
    public static final float ANIMATION_DURATION;

    static {
        IntObjectMap prepared = EasingDefaults.DEFAULT_MAP;
        IntObjectMap intObjectMap = new IntObjectMap();
        Float visible = 1.0f;
        intObjectMap.put(0, new KeyframesSpec$KeyframeEntity<>(visible, null, 0, 6, null));
        intObjectMap.put(499, new KeyframesSpec$KeyframeEntity<>(visible, null, 0, 6, null));
        Float hidden = 0.0f;
        intObjectMap.put(500, new KeyframesSpec$KeyframeEntity<>(hidden, null, 0, 6, null));
        intObjectMap.put(999, new KeyframesSpec$KeyframeEntity<>(hidden, null, 0, 6, null));
        ANIMATION_DURATION = 2.0f;
    }

}
