/*
 * Character span that applies either a fill or a stroke draw style to the text paint each time the
 * text is drawn.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    public final TextDrawStyle style;

    public StrokeSpan(TextDrawStyle drawStyle) {
        this.style = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored; the fill singleton sets FILL and returns, a StrokeStyle
        // switches to STROKE with its settings, and any other style leaves the paint unchanged.
        if (textPaint != null) {
            Paint.Style style = Paint.Style.FILL;
            TextDrawStyle drawStyle = this.style;
            if (Equality.areEqual(drawStyle, FillStyle.INSTANCE)) {
                textPaint.setStyle(style);
                return;
            }
            if (drawStyle instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((StrokeStyle) drawStyle).width);
                textPaint.setStrokeMiter(((StrokeStyle) drawStyle).miter);
                // Join codes 0, 1 and 2 map to miter, round and bevel, and cap codes 0, 1 and 2 to
                // butt, round and square; any other code falls back to miter or butt, so join 5
                // gives MITER.
                int join = ((StrokeStyle) drawStyle).join;
                textPaint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = ((StrokeStyle) drawStyle).cap;
                textPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                ((StrokeStyle) drawStyle).getClass();
                // Clears any path effect so stroked text is drawn with solid lines.
                textPaint.setPathEffect(null);
            }
        }
    }
}
