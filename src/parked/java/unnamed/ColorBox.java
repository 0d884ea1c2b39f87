/*
 * Describes a box in 5-bit-per-channel color space over a slice of a histogram's pixel array.
 * fitBounds scans pixels[start..end] inclusive, looks up each color's count in counts, and records
 * per-channel minima and maxima plus the total population. volume then measures the box. end is
 * mutable, so a caller that changes it must call fitBounds again.
 */
package unnamed;

public final class ColorBox {
    public final int start;
    public final DanmakuFilters histogram;
    public int end;
    public int population;
    public int minR = 0;
    public int maxR = 0;
    public int minG = 0;
    public int maxG = 0;
    public int minB = 0;
    public int maxB = 0;

    public ColorBox(DanmakuFilters danmakuFilters, int i, int i2) {
        this.histogram = danmakuFilters;
        this.start = i;
        this.end = i2;
        // Bounds are computed only here and in later explicit calls, so they go stale if end
        // changes without a refit.
        fitBounds();
    }

    public final void fitBounds() {
        int[] pixels = (int[]) this.histogram.pixels;
        int[] iArr = (int[]) this.histogram.counts;
        int i = Integer.MAX_VALUE;
        int i2 = this.start;
        int i3 = Integer.MAX_VALUE;
        int i4 = Integer.MAX_VALUE;
        int i5 = Integer.MIN_VALUE;
        int i6 = Integer.MIN_VALUE;
        int i7 = Integer.MIN_VALUE;
        int i8 = 0;
        while (true) {
            int i9 = this.end;
            if (i2 <= i9) {
                int i10 = pixels[i2];
                // counts is indexed by the color value itself, not by its position in pixels.
                i8 += iArr[i10];
                // Splits a packed color into red (bits 10-14), green (bits 5-9) and blue (bits
                // 0-4), each ranging from 0 to 31.
                int i11 = (i10 >> 10) & 31;
                int i12 = (i10 >> 5) & 31;
                int i13 = i10 & 31;
                if (i11 > i5) {
                    i5 = i11;
                }
                if (i11 < i) {
                    i = i11;
                }
                if (i12 > i6) {
                    i6 = i12;
                }
                if (i12 < i3) {
                    i3 = i12;
                }
                if (i13 > i7) {
                    i7 = i13;
                }
                if (i13 < i4) {
                    i4 = i13;
                }
                i2++;
            } else {
                this.minR = i;
                this.maxR = i5;
                this.minG = i3;
                this.maxG = i6;
                this.minB = i4;
                this.maxB = i7;
                this.population = i8;
                return;
            }
        }
    }

    public final int volume() {
        // Uses the inclusive extent on each channel. For example, red 3..7, green 0..0 and blue
        // 10..11 gives 5*1*2 = 10.
        return ((this.maxB - this.minB) + 1) * ((this.maxG - this.minG) + 1) * ((this.maxR - this.minR) + 1);
    }
}
