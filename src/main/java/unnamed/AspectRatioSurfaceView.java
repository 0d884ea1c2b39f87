/*
 * Sizes a SurfaceView so that its measured box keeps the ratio aspectWidth:aspectHeight within the
 * parent's MeasureSpecs. Until both values are positive, it falls back to the default size.
 * Callers set the two public fields and then request a layout, and onMeasure reads them on every
 * pass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

public final class AspectRatioSurfaceView extends SurfaceView {
    public int aspectHeight;
    public int aspectWidth;

    @Override // android.view.SurfaceView, android.view.View
    public final void onMeasure(int i, int i2) {
        // These defaults are used when either aspect value is zero or negative. getDefaultSize
        // returns the spec size for AT_MOST and EXACTLY, and the aspect value itself for
        // UNSPECIFIED.
        int defaultSize = View.getDefaultSize(this.aspectWidth, i);
        int defaultSize2 = View.getDefaultSize(this.aspectHeight, i2);
        int i3 = this.aspectWidth;
        if (i3 > 0) {
            int i4 = this.aspectHeight;
            if (i4 > 0) {
                int mode = View.MeasureSpec.getMode(i);
                int size = View.MeasureSpec.getSize(i);
                int mode2 = View.MeasureSpec.getMode(i2);
                int size2 = View.MeasureSpec.getSize(i2);
                // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST. When both
                // sides are exact, the side that is too long for the ratio is shrunk.
                if (mode == 1073741824 && mode2 == 1073741824) {
                    // The cross-multiplied test avoids division. For example, 16:9 in 2000x900
                    // gives 16*900=14400 < 2000*9=18000, so the width becomes 16*900/9=1600 and
                    // the height stays 900.
                    if (i3 * size2 < size * i4) {
                        defaultSize = (i3 * size2) / i4;
                        defaultSize2 = size2;
                    } else if (i3 * size2 > size * i4) {
                        defaultSize2 = (i4 * size) / i3;
                        defaultSize = size;
                    } else {
                        defaultSize = size;
                        defaultSize2 = size2;
                    }
                } else if (mode == 1073741824) {
                    // The width is fixed and the height follows the ratio. The height is capped
                    // only by an AT_MOST limit, and in that case the ratio is not kept.
                    int i5 = (size * i4) / i3;
                    if (mode2 != Integer.MIN_VALUE || i5 <= size2) {
                        size2 = i5;
                    }
                    defaultSize2 = size2;
                    defaultSize = size;
                } else if (mode2 == 1073741824) {
                    int i6 = (size2 * i3) / i4;
                    if (mode != Integer.MIN_VALUE || i6 <= size) {
                        size = i6;
                    }
                    defaultSize2 = size2;
                    defaultSize = size;
                } else {
                    int i7 = this.aspectWidth;
                    int i8 = this.aspectHeight;
                    int i9;
                    // Neither side is exact, so the raw aspect values are taken as pixel sizes.
                    // The height is scaled down to fit an AT_MOST limit first. If the width then
                    // still exceeds an AT_MOST width, the width is fitted and the height is
                    // recomputed from it.
                    if (mode2 != Integer.MIN_VALUE || i8 <= size2) {
                        size2 = i8;
                        i9 = i7;
                    } else {
                        i9 = (size2 * i7) / i8;
                    }
                    if (mode != Integer.MIN_VALUE || i9 <= size) {
                        size = i9;
                    } else {
                        size2 = (i8 * size) / i7;
                    }
                    defaultSize = size;
                    defaultSize2 = size2;
                }
            }
        }
        setMeasuredDimension(defaultSize, defaultSize2);
    }

    public AspectRatioSurfaceView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
