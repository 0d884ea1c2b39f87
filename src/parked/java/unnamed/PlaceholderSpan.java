/*
 * Replacement span that draws nothing and only reports a size and line metrics. getSize records
 * the paint's font metrics, marks the span as laid out and writes adjusted metrics back to the
 * caller. getFontMetrics and getLayoutHeight read that stored state afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public int width;
    public int height;
    public boolean laidOut;

    /**
     * Throws the uninitialized-property error if called before getSize has stored the metrics.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        Intrinsics.throwUninitializedProperty("fontMetrics");
        throw null;
    }

    public final int getLayoutHeight() {
        // Before getSize runs, this reports an invalid state and returns 0 instead of the height.
        if (!this.laidOut) {
            Logger3.reportInvalidState("PlaceholderSpan is not laid out yet.");
            return 0;
        }
        return this.height;
    }

    @Override
    public final void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint) {
    }

    @Override
    public final int getSize(
            Paint paint,
            CharSequence text,
            int start,
            int end,
            Paint.FontMetricsInt fontMetricsInt) {
        // laidOut is set first so the getLayoutHeight calls below return the height instead of
        // reporting.
        this.laidOut = true;
        float textSize = paint.getTextSize();
        Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
        this.fontMetrics = paintMetrics;
        // Metrics whose descent is not below the ascent give a non-positive line height; this is
        // reported and the width returned is 0.
        if (paintMetrics.descent <= getFontMetrics().ascent) {
            Logger3.reportInvalidArgument("Invalid fontMetrics: line height can not be negative.");
            return 0;
        }
        this.width = (int) ((float) Math.ceil(0.0f));
        this.height = (int) ((float) Math.ceil(0.0f));
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            // Ascent is negative above the baseline, so this lifts it to at least the layout
            // height. Top and bottom are then widened to cover the new ascent and descent.
            if (fontMetricsInt.ascent > (-getLayoutHeight())) {
                fontMetricsInt.ascent = -getLayoutHeight();
            }
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        if (!this.laidOut) {
            Logger3.reportInvalidState("PlaceholderSpan is not laid out yet.");
            return 0;
        }
        return this.width;
    }
}
