/*
 * Turns each pinch step into a clamped change of the view's currentScale and imageMatrix. It then
 * has the view clamp its translation and applies the matrix.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import com.ralsario.im.ui.widget.ZoomImageView;

/** Kind 1: a pinch on a ZoomImageView scales it about the fingers, kept between its min and max scale. */
public final class ScaleHandler extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final ZoomImageView view;

    public ScaleHandler(int kind, ZoomImageView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (view.getDrawable() == null) {
            return false;
        }
        float target = Math.max(view.minScale, Math.min(view.maxScale, view.currentScale * detector.getScaleFactor()));
        // The matrix already holds currentScale, so it gets only the relative step. At
        // currentScale 2, with a factor of 1.5 and maxScale 2.5, the target is 2.5 and postScale
        // uses 1.25.
        float factor = target / view.currentScale;
        view.currentScale = target;
        view.imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        view.clampTranslation();
        view.setImageMatrix(view.imageMatrix);
        return true;
    }
}
