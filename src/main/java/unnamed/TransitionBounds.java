/*
 * Plain holder pairing a start and an end rectangle, each with its scale.
 */
package unnamed;

import android.graphics.RectF;

public final class TransitionBounds {
    public RectF startBounds;
    public float startScale;
    public RectF endBounds;
    public float endScale;
}
