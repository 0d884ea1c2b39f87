package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ralsario.im.ui.widget.ZoomImageView;

/** Kind 5: a ZoomImageView's taps: a single tap runs its tap listener, a double tap zooms in to 2x there or back to fit. */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final ZoomImageView view;

    public GestureHandler(int kind, ZoomImageView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (view.singleTapListener != null) {
            view.singleTapListener.invoke();
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (view.currentScale > view.minScale) {
            view.fitImageToView();
        } else {
            float factor = Math.min(2.0F, view.maxScale) / view.currentScale;
            view.currentScale *= factor;
            view.imageMatrix.postScale(factor, factor, e.getX(), e.getY());
            view.clampTranslation();
            view.setImageMatrix(view.imageMatrix);
        }
        return true;
    }
}
