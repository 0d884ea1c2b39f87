/*
 * Computes, once from the first font metrics it handles, the ascent and descent needed to reach
 * the target height, then reuses them for every later line. The include flags let the first and
 * last lines keep the font's own top or bottom. chooseHeight changes the passed metrics in place.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Span that changes line height to the given `height` parameter.
 *
 * <p>topRatio decides how the added or removed space is split between the top and the bottom of
 * the line; it must be in [0..1], or -1 to use the font's own ascent ratio.
 */
public final class TopRatioLineHeightSpan implements LineHeightSpan {
  public final int endLine;
  public final boolean includeFirst;
  public final boolean includeLast;
  public final float height;
  public final float topRatio;

  public int cachedAscent;
  public int cachedDescent;
  public int cachedBottomDescent;
  public int cachedTopAscent;

  public int y;
  public int x;

  public TopRatioLineHeightSpan(
      float height, int endLine, boolean includeFirst, boolean includeLast, float topRatio) {
    this.height = height;
    this.endLine = endLine;
    this.includeFirst = includeFirst;
    this.includeLast = includeLast;
    this.topRatio = topRatio;

    // MIN_VALUE marks the shared metrics as not yet computed.
    cachedAscent = Integer.MIN_VALUE;
    cachedTopAscent = Integer.MIN_VALUE;
    cachedDescent = Integer.MIN_VALUE;
    cachedBottomDescent = Integer.MIN_VALUE;

    // Any ratio outside 0..1 other than exactly -1 is rejected by throwing, and NaN is rejected
    // too.
    if ((!(0.0f <= topRatio) || !(topRatio <= 1.0f)) && topRatio != -1f) {
      Logger2.error("topRatio should be in [0..1] range or -1");
      throw null;
    }
  }

  @Override
  public final void chooseHeight(
      CharSequence text,
      int start,
      int end,
      int spanstartv,
      int v,
      Paint.FontMetricsInt fm
  ) {
    int originalHeight = fm.descent - fm.ascent;
    // Empty or inverted metrics are left untouched.
    if (originalHeight <= 0) {
      return;
    }
    boolean isFirstLine = start == 0;
    // The last line is the one whose end offset equals endLine.
    boolean isLastLine = end == endLine;
    if (isFirstLine && isLastLine) {
      // Only line in the paragraph.
      if (includeFirst && includeLast) return;
    }

    if (cachedAscent == Integer.MIN_VALUE) {
      int requiredHeight = (int) Math.ceil(height);
      int delta = requiredHeight - originalHeight;
      // With -1, the font's own share of ascent is used: ascent -8 and descent 2 give 0.8.
      float offsetRatio = topRatio == -1f ? Math.abs((float) fm.ascent) / (fm.descent - fm.ascent) : topRatio;
      // Growth goes to the descent by (1 - ratio) and shrinking by ratio, rounded up. Example:
      // height 15, ascent -8, descent 2 and ratio 0.8 give delta 5 and descent growth ceil(1.0) =
      // 1. That makes cachedDescent 3 and cachedTopAscent -12.
      int descentHeight = (int) (delta <= 0
          ? Math.ceil(delta * offsetRatio)
          : Math.ceil((1 - offsetRatio) * delta));
      cachedDescent = fm.descent + descentHeight;
      cachedTopAscent = cachedDescent - requiredHeight;
      cachedAscent = includeFirst ? fm.ascent : cachedTopAscent;
      cachedBottomDescent = includeLast ? fm.descent : cachedDescent;

      // x and y hold how far the first line's top and the last line's bottom moved. Each is 0 when
      // its include flag keeps the font value.
      x = fm.ascent - cachedAscent;
      y = cachedBottomDescent - fm.descent;
    }
    // Middle lines get the shared top ascent and descent. Only the first and last lines can take
    // the include-flag values.
    fm.ascent = isFirstLine ? cachedAscent : cachedTopAscent;
    fm.descent = isLastLine ? cachedBottomDescent : cachedDescent;
  }
}
