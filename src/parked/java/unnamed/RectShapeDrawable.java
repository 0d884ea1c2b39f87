/*
 * Shared constant state for a shape drawable, adding a RectF to the shape appearance model.
 * newDrawable creates a drawable tied to this state and invalidates it so that it redraws.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class RectShapeDrawable extends ShapeState {
    public final RectF bounds;

    @Override
    public final Drawable newDrawable() {
        RectShapeDrawableImpl rectShapeDrawableImpl = new RectShapeDrawableImpl(this);
        rectShapeDrawableImpl.shapeState = this;
        rectShapeDrawableImpl.invalidateSelf();
        return rectShapeDrawableImpl;
    }

    public RectShapeDrawable(ShapeAppearanceModel shapeAppearanceModel, RectF bounds) {
        super(shapeAppearanceModel);
        this.bounds = bounds;
    }

    public RectShapeDrawable(RectShapeDrawable shapeState) {
        super(shapeState);
        // The copy shares the same RectF object, so a change made to the rectangle through one
        // state shows through the other.
        this.bounds = shapeState.bounds;
    }
}
