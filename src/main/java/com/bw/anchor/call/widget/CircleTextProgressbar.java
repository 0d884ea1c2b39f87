/*
 * A square TextView that draws its own content: a filled circle in a colour that depends on the
 * view's state, centred text, and a blue arc that sweeps clockwise from the top in proportion to
 * progress. The circle colour comes from a styled attribute and is resolved again on every draw
 * and whenever the drawable state changes. setProgress clamps its value to 0..100 and redraws.
 * setProgressType stores the type and resets progress to 0 or 100 depending on the type's ordinal.
 * timeMillis is fixed at 3000 and is exposed only through its getter.
 */
package com.bw.anchor.call.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.CircleProgressAttrs;
import unnamed.DefaultArgsMarker;
import unnamed.ErrorLogger;
import unnamed.ProgressType;

public final class CircleTextProgressbar extends AppCompatTextView {

    /**
     * Colour list for the filled circle, read from the first styled attribute; it is transparent
     * when that attribute is absent.
     */
    public ColorStateList circleColor;
    public final int progressWidth;
    public final int progressColor;
    public final int borderWidth;
    /**
     * The last resolved circle colour. drawableStateChanged compares against it so it redraws only
     * when a state change actually changes the colour.
     */
    public int currentColor;
    public final Paint paint;
    public final RectF arcRect;
    /**
     * A percentage from 0 to 100 that sets how far the arc sweeps.
     */
    public int progress;
    public ProgressType progressType;
    public final long timeMillis;
    public final Rect bounds;

    public CircleTextProgressbar(Context context) {
        this(context, null, 0, 6, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.borderWidth = 2;
        this.circleColor = ColorStateList.valueOf(0);
        this.progressColor = Color.BLUE;
        this.progressWidth = 8;
        this.paint = new Paint();
        this.arcRect = new RectF();
        this.progress = 100;
        this.progressType = ProgressType.COUNT_BACK;
        this.timeMillis = 3000;
        this.bounds = new Rect();
        this.paint.setAntiAlias(true);
        // Index 0 of CircleProgressAttrs.ATTRS supplies the circle colour. The TypedArray is
        // recycled right after it is read, as Android requires.
        TypedArray a = context.obtainStyledAttributes(attrs, CircleProgressAttrs.ATTRS);
        this.circleColor = a.hasValue(0) ? a.getColorStateList(0) : ColorStateList.valueOf(0);
        this.currentColor = this.circleColor == null ? 0 : this.circleColor.getColorForState(getDrawableState(), 0);
        a.recycle();
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        int textColor = this.circleColor == null ? 0 : this.circleColor.getColorForState(getDrawableState(), 0);
        if (this.currentColor != textColor) {
            this.currentColor = textColor;
            invalidate();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int contentSize = Math.max(width, height);
        setMeasuredDimension(contentSize, contentSize);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        Rect rect = this.bounds;
        getDrawingRect(rect);
        // The radius is half the shorter side using integer division; for example, a side of 81
        // gives 40.
        float radius = (rect.height() > rect.width() ? rect.width() : rect.height()) / 2;

        int textColor = this.circleColor == null ? 0 : this.circleColor.getColorForState(getDrawableState(), 0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(textColor);
        canvas.drawCircle((float) rect.centerX(), (float) rect.centerY(), radius - this.borderWidth, this.paint);

        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.borderWidth);
        this.paint.setColor(Color.TRANSPARENT);
        canvas.drawCircle((float) rect.centerX(), (float) rect.centerY(), radius - this.borderWidth / 2, this.paint);

        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Centres the text vertically. Ascent is negative, so with ascent -30 and descent 8 the
        // baseline falls 11 px below the centre.
        float textY = (float) rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(getText().toString(), (float) rect.centerX(), textY, textPaint);

        this.paint.setColor(this.progressColor);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.progressWidth);
        this.paint.setStrokeCap(Paint.Cap.ROUND);

        int left = rect.left;
        // Insets the arc by half of progressWidth plus borderWidth, (8 + 2) / 2 = 5 px on each
        // side, so the 8 px stroke stays inside the view.
        int strokeOffset = (this.progressWidth + this.borderWidth) / 2;
        float top = rect.top + strokeOffset;
        float right = rect.right - strokeOffset;
        float bottom = rect.bottom - strokeOffset;
        this.arcRect.set((float) (left + strokeOffset), top, right, bottom);
        // The maths is done in integers before the float cast: progress 50 sweeps 180 degrees, and
        // progress 33 gives 11880 / 100 = 118. The arc starts at 270 degrees, which is the top,
        // and runs clockwise.
        float sweepAngle = (float) (this.progress * 360 / 100);
        canvas.drawArc(this.arcRect, 270.0f, sweepAngle, false, this.paint);
    }

    public final int getProgress() {
        return this.progress;
    }


    public final void setProgress(int progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0.
        int clampedProgress = Math.min(100, Math.max(0, progress));
        this.progress = clampedProgress;
        invalidate();
    }


    public final ProgressType getProgressType() {
        return this.progressType;
    }


    /**
     * The type is stored before the switch, so the default branch keeps it too. Ordinal 0 empties
     * the arc, ordinal 1 fills it, and only these two paths trigger a redraw.
     */
    public final void setProgressType(ProgressType type) {
        this.progressType = type;
        switch (type.ordinal()) {
            case 0:
                this.progress = 0;
                break;
            case 1:
                this.progress = 100;
                break;
            default:
                ErrorLogger.logUnreachable();
                return;
        }
        invalidate();
    }

    public final long getTimeMillis() {
        return this.timeMillis;
    }
}
