/*
 * An image view that draws through a matrix so the picture can be fitted, zoomed and panned.
 * fitImageToView centers and fits the drawable, stores the result in baseMatrix and copies it into
 * imageMatrix. It runs on every size change, and setImageDrawable posts a FitImageRunnable after a
 * new drawable is set. Each touch goes to a scale detector and a gesture detector first.
 * onTouchEvent then pans the image when it is zoomed past minScale, and clampTranslation keeps the
 * panned image from leaving gaps at the edges. While the image is zoomed or several fingers are
 * down, the parent is asked not to intercept the gesture.
 */
package com.ralsario.im.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FitImageRunnable;
import unnamed.GestureHandler;
import unnamed.ScaleHandler;
import kotlin.jvm.functions.Function0;

public final class ZoomImageView extends AppCompatImageView {

    /**
     * The transform currently drawn. Panning changes it, and each fit copies baseMatrix into it.
     */
    public final Matrix imageMatrix;

    /**
     * The fitted, centered transform computed by fitImageToView.
     */
    public final Matrix baseMatrix;

    public final ScaleGestureDetector scaleDetector;

    public final GestureDetector gestureDetector;

    /**
     * Zoom relative to the fitted image; 1 means fitted, and fitImageToView resets it to 1.
     */
    public float currentScale;

    /**
     * Panning and parent-intercept blocking require currentScale to be above this value.
     */
    public float minScale;

    public float maxScale;

    /**
     * Last touch point. Each move pans by the distance from this point and then replaces it.
     */
    public final PointF lastTouch;

    public boolean panning;

    public Function0 singleTapListener;


    /**
     * Static entry point that refits the given view.
     */
    public static void fitAfterDrawableSet(ZoomImageView view) {
        setImageDrawable$lambda$0(view);
    }

    private static final void setImageDrawable$lambda$0(ZoomImageView view) {
        view.fitImageToView();
    }

    /**
     * Maps the drawable's intrinsic bounds through imageMatrix to get its on-screen rectangle,
     * then shifts it per axis. An image no larger than the view is centered; a larger one is moved
     * only to close a gap at an edge. In a 1080 px wide view, a 2000 px wide image whose left edge
     * is at 100 moves left by 100. This changes the matrix only; callers apply it with
     * setImageMatrix.
     */
    public final void clampTranslation() {
        Drawable drawable = this.getDrawable();
        if (drawable != null) {
            RectF imageBounds = new RectF(0.0F, 0.0F, (float) drawable.getIntrinsicWidth(), (float) drawable.getIntrinsicHeight());



            float translateX = 0;

            float translateY = 0;

            Matrix matrix = this.imageMatrix;

            matrix.mapRect(imageBounds);

            float viewW = this.getWidth();

            float viewH = this.getHeight();
            float imgW = imageBounds.width();
            float imgH = imageBounds.height();
            if (imgW <= viewW) {
                translateX = viewW / 2 - imageBounds.centerX();
            } else if (imageBounds.left > 0) {
                translateX = -imageBounds.left;
            } else if (imageBounds.right < viewW) {
                translateX = viewW - imageBounds.right;
            }

            if (imgH <= viewH) {
                translateY = viewH / 2 - imageBounds.centerY();
            } else if (imageBounds.top > 0) {
                translateY = -imageBounds.top;
            } else if (imageBounds.bottom < viewH) {
                translateY = viewH - imageBounds.bottom;
            }

            matrix.postTranslate(translateX, translateY);
        }
    }

    public final void fitImageToView() {
        Drawable drawable = this.getDrawable();
        if (drawable != null) {
            int viewW = this.getWidth();
            int viewH = this.getHeight();
            // Skips the fit until the view has a size and the drawable reports positive intrinsic
            // dimensions; drawables without an intrinsic size report -1.
            if (viewW != 0) {
                if (viewH != 0) {
                    if ((float) drawable.getIntrinsicWidth() > 0.0F) {
                        if ((float) drawable.getIntrinsicHeight() <= 0.0F) {
                            return;
                        }

                        Matrix matrix = this.baseMatrix;

                        matrix.reset();

                        // The uniform scale that fits the whole image. With a 1080×1920 view and a
                        // 2000×1000 image, it is min(0.54, 1.92) = 0.54, which gives 1080×540 with
                        // offsetX 0 and offsetY 690.
                        float scale = Math.min((float) viewW / (float) drawable.getIntrinsicWidth(), (float) viewH / (float) drawable.getIntrinsicHeight());

                        float offsetX = ((float) viewW - (float) drawable.getIntrinsicWidth() * scale) / 2.0F;
                        float offsetY = ((float) viewH - (float) drawable.getIntrinsicHeight() * scale) / 2.0F;
                        matrix.postScale(scale, scale);
                        matrix.postTranslate(offsetX, offsetY);
                        Matrix matrix2 = this.imageMatrix;
                        matrix2.set(matrix);
                        // Every fit resets the zoom range to 1–4 and the zoom to fitted.
                        this.minScale = 1.0F;
                        this.maxScale = 4.0F;
                        this.currentScale = 1.0F;
                        this.setImageMatrix(matrix2);
                    }
                }
            }
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.fitImageToView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parentView = this.getParent();
        if (parentView != null) {
            // Set on every event: the parent may intercept only when the image is at its minimum
            // zoom and a single finger is down.
            parentView.requestDisallowInterceptTouchEvent(this.currentScale > this.minScale || event.getPointerCount() > 1);
        }

        // Both detectors see every event before the pan logic runs.
        this.scaleDetector.onTouchEvent(event);
        this.gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case 0:
                this.lastTouch.set(event.getX(), event.getY());
                this.panning = true;
                break;
            case 1:
            case 3:
                this.panning = false;
                ViewParent parent = this.getParent();
                if (parent != null) {
                    // On lift or cancel, the parent stays blocked only if the image is still
                    // zoomed.
                    parent.requestDisallowInterceptTouchEvent(this.currentScale > this.minScale);
                }
            default:
                break;
            case 2:
                float dx;
                // Panning is skipped while a pinch is in progress, so the two gestures do not
                // compete.
                if (this.panning && !this.scaleDetector.isInProgress()) {
                    // At the minimum zoom the image is fitted and centered, so moves are consumed
                    // without panning.
                    if (this.currentScale <= this.minScale) {
                        return true;
                    }

                    dx = event.getX() - this.lastTouch.x;
                    float dy = event.getY() - this.lastTouch.y;

                    this.imageMatrix.postTranslate(dx, dy);

                    this.clampTranslation();

                    this.setImageMatrix(this.imageMatrix);

                    PointF touch = this.lastTouch;
                    float newX = event.getX();
                    float newY = event.getY();
                    touch.set(newX, newY);
                }
        }

        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Posting defers the work until after the current message, by which time the view may have
        // been laid out with a size.
        this.post(new FitImageRunnable(20, this));
    }

    public final void setOnSingleTapListener(Function0 l) {
        this.singleTapListener = l;
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        imageMatrix = new Matrix();

        baseMatrix = new Matrix();

        Context context2 = context;

        this.scaleDetector = new ScaleGestureDetector(context2, new ScaleHandler(1, this));

        this.gestureDetector = new GestureDetector(context2, new GestureHandler(5, this));

        this.lastTouch = new PointF();

        this.currentScale = 1.0F;

        this.minScale = 1.0F;

        this.maxScale = 4.0F;

        // The MATRIX scale type is needed for setImageMatrix to control how the image is drawn.
        this.setScaleType(ScaleType.MATRIX);
    }

    public ZoomImageView(Context context) {
        this(context, null, 2, null);
    }

    // Applies default arguments for the bits set in mask.
    public ZoomImageView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // Mask 2 replaces attrs with null.
        this(context, (mask & 2) != 0 ? null : attrs);
    }
}
