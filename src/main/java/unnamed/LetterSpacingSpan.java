package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that controls letter-spacing. The value is given in pixels and converted to em of the
 * current text size.
 */
public final class LetterSpacingSpan extends MetricAffectingSpan {
  public final float letterSpacing;

  /**
   * Sets the {@link TextPaint#setLetterSpacing} value for the span.
   *
   * @param letterSpacing letter spacing in pixels.
   */
  public LetterSpacingSpan(float letterSpacing) {
    this.letterSpacing = letterSpacing;
  }

  @Override
  public void updateDrawState(TextPaint tp) {
    apply(tp);
  }

  @Override
  public void updateMeasureState(TextPaint tp) {
    apply(tp);
  }

  private void apply(TextPaint paint) {
    float currentTextSize = paint.getTextSize() * paint.getTextScaleX();
    if (currentTextSize == 0f) {
      return;
    }

    paint.setLetterSpacing(letterSpacing / currentTextSize);
  }
}
