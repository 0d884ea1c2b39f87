/*
 * FrameLayout that clips its children to a rounded rectangle whose corner radius comes from a
 * styled attribute and defaults to 8dp.
 */
package com.bw.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StyleableAttrs;
import unnamed.ViewUtils2;

public final class RoundFrameLayout extends FrameLayout {
    /**
     * Every constructor reaches the three-argument one, which overwrites this value, so the
     * attribute or its default always decides the radius.
     */
    public float cornerRadius = ViewUtils2.dpToPx(8.0F);

    public RoundFrameLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0, 4, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray tArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ROUND_FRAME_LAYOUT);
        // getDimensionPixelSize rounds to whole pixels and the 8dp default is truncated to int, so
        // the radius is always a whole number.
        cornerRadius = tArray.getDimensionPixelSize(0, (int) ViewUtils2.dpToPx(8.0F));
        tArray.recycle();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        float f = this.cornerRadius;
        // A radius of 0 or less skips clipping entirely.
        if (f > 0.0f) {
            Path path = new Path();

            RectF rectF = new RectF(0.0f, 0.0f, (float) getMeasuredWidth(), (float) getMeasuredHeight());
            path.addRoundRect(rectF, f, f, Path.Direction.CW);
            // Clipping in dispatchDraw affects only the children. The layout's own background is
            // drawn before this and keeps square corners.
            canvas.clipPath(path);
        }
        super.dispatchDraw(canvas);
    }
}
