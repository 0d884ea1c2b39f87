/*
 * A ValueAnimator update listener that sends each frame's animated value to one of five kinds of
 * target, chosen by type: a bottom sheet's shape drawable, a pair of indicator views, an SVGA
 * image view, a TabLayout's scroll position or a TextInputLayout. The target is stored as Object
 * and cast for its type on every frame, so type and target must be paired at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;

public final class AnimatorUpdateHandler2 implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    /**
     * Fixes type 2 and holds the view only through a WeakReference; once the view is collected,
     * get() returns null and updates do nothing.
     */
    public AnimatorUpdateHandler2(SVGAImageView sVGAImageView) {
        this.type = 2;
        this.target = new WeakReference(sVGAImageView);
    }

    public AnimatorUpdateHandler2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                SheetShapeDrawable shapeDrawable = ((BottomSheetBehavior) this.target).i;
                if (shapeDrawable != null) {
                    ShapeState shapeState = shapeDrawable.drawableState;
                    // Equal values are skipped, so frames that do not change the interpolation
                    // neither mark the paths dirty nor invalidate the drawable.
                    if (shapeState.interpolation != floatValue) {
                        shapeState.interpolation = floatValue;
                        shapeDrawable.pathDirty = true;
                        shapeDrawable.strokePathDirty = true;
                        shapeDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Maps a fraction from 0 to 1 onto an alpha from 0 to 255, truncating: 0.5 gives
                // 127.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                IndicatorViews indicatorViews = (IndicatorViews) this.target;
                indicatorViews.startIndicator.setAlpha(alpha);
                indicatorViews.endIndicator.setAlpha(alpha);
                indicatorViews.hostView.invalidate();
                return;
            case 2:
                SVGAImageView view = (SVGAImageView) ((WeakReference) this.target).get();
                if (view != null) {
                    SVGAImageView.c(view, valueAnimator);
                    return;
                }
                return;
            case 3:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            default:
                ((TextInputLayout) this.target).L0.m(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
