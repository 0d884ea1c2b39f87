/*
 * Counts a text view's number from a start value to an end value with a ValueAnimator.
 * animateNumber starts the animation and gives each update to an AnimatorUpdateHandler that holds
 * this view along with its format, endString and stored values.
 */
package com.bw.anchor.room.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

import unnamed.AnimatorUpdateHandler;

public final class NumberTextView extends AppCompatTextView {
    public static final int DEFAULT_VALUE;

    public DecimalFormat format;
    public String endString;
    public int startValue;
    public int endValue;
    public boolean started;
    public long durationMs;

    public NumberTextView(Context context) {
        super(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs only on the first call, because started is set here and never cleared, so later calls
     * with new values are ignored.
     */
    public final void animateNumber(int start, int end, long duration) {
        if (!this.started) {
            this.started = true;
            this.startValue = start;
            this.endValue = end;
            this.durationMs = duration;

            // Pattern 0 prints whole numbers without grouping, for example 12345 as 12345.
            this.format = new DecimalFormat("0");
            ValueAnimator animator = ValueAnimator.ofInt(new int[]{this.startValue, this.endValue});
            animator.setDuration(this.durationMs);

            animator.addUpdateListener(
                new AnimatorUpdateHandler(4, this)
            );

            animator.start();
        }

    }

    public final void setEndString(String endString) {
        this.endString = endString;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
