/*
 * Immutable cue that holds either text or a bitmap, plus layout settings. These cover alignment,
 * line and position with their types and anchors, size, text size, bitmap height, window colour,
 * vertical type and shear. Field keys are base-36 strings for bundling, and DEFAULT is an
 * empty-text cue. buildUpon copies every field into a TextCueBuilder so a changed cue can be
 * built. equals compares all 17 fields, using Bitmap.sameAs for bitmaps, and hashCode hashes the
 * same fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import java.util.Arrays;

public final class TextCue implements BundleParsed {
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiLineAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;

    static {
        int sdkInt = PlatformUtil.SDK_INT;
    }

    /**
     * Integer.toString(n, 36) gives "0" to "9" and then "a" to "g" for 10 to 16, so every key is
     * one character. For example, FIELD_TEXT_SIZE is "a".
     */
    public static final String FIELD_TEXT = Integer.toString(0, 36);
    public static final String FIELD_TEXT_ALIGNMENT = Integer.toString(1, 36);
    public static final String FIELD_MULTILINE_ALIGNMENT = Integer.toString(2, 36);
    public static final String FIELD_BITMAP = Integer.toString(3, 36);
    public static final String FIELD_LINE = Integer.toString(4, 36);
    public static final String FIELD_LINE_TYPE = Integer.toString(5, 36);
    public static final String FIELD_LINE_ANCHOR = Integer.toString(6, 36);
    public static final String FIELD_POSITION = Integer.toString(7, 36);
    public static final String FIELD_POSITION_ANCHOR = Integer.toString(8, 36);
    public static final String FIELD_TEXT_SIZE_TYPE = Integer.toString(9, 36);
    public static final String FIELD_TEXT_SIZE = Integer.toString(10, 36);
    public static final String FIELD_BITMAP_HEIGHT = Integer.toString(11, 36);
    public static final String FIELD_WINDOW_COLOR_SET = Integer.toString(12, 36);
    public static final String FIELD_WINDOW_COLOR = Integer.toString(13, 36);
    public static final String FIELD_VERTICAL_TYPE = Integer.toString(14, 36);
    public static final String FIELD_SIZE = Integer.toString(15, 36);
    public static final String FIELD_SHEAR_DEGREES = Integer.toString(16, 36);
    /**
     * The float fields take -Float.MAX_VALUE and the int fields take Integer.MIN_VALUE. Window
     * colour -16777216 is 0xFF000000, which is opaque black in ARGB.
     */
    public static final TextCue DEFAULT = new TextCue("", null, null, null, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f);
    public static final Logger3 CREATOR = new Logger3(27);

    public TextCue(CharSequence charSequence, Layout.Alignment alignment, Layout.Alignment alignment2, Bitmap bitmap, float f, int i, int i2, float f2, int i3, int i4, float f3, float f4, float f5, boolean z, int i5, int i6, float f6) {
        // A cue carries either text or a bitmap
        if (charSequence == null) {
            bitmap.getClass();
        } else {
            Preconditions2.checkArgument(bitmap == null);
        }
        if (charSequence instanceof Spanned) {
            // Spanned text is copied into an immutable SpannedString, so later edits to the
            // caller's text do not reach the cue. Other text is flattened to a String.
            this.text = SpannedString.valueOf(charSequence);
        } else if (charSequence != null) {
            this.text = charSequence.toString();
        } else {
            this.text = null;
        }
        this.textAlignment = alignment;
        this.multiLineAlignment = alignment2;
        this.bitmap = bitmap;
        this.line = f;
        this.lineType = i;
        this.lineAnchor = i2;
        this.position = f2;
        this.positionAnchor = i3;
        // The parameter order differs from the field order. f3 is textSize, f4 is size, f5 is
        // bitmapHeight and i4 is textSizeType; the assignments follow the field names.
        this.size = f4;
        this.bitmapHeight = f5;
        this.windowColorSet = z;
        this.windowColor = i5;
        this.textSizeType = i4;
        this.textSize = f3;
        this.verticalType = i6;
        this.shearDegrees = f6;
    }

    public final TextCueBuilder buildUpon() {
        // The builder receives the same text and bitmap references as this cue; neither is copied.
        TextCueBuilder builder = new TextCueBuilder(0);
        builder.text = this.text;
        builder.bitmap = this.bitmap;
        builder.textAlignment = this.textAlignment;
        builder.multiLineAlignment = this.multiLineAlignment;
        builder.line = this.line;
        builder.lineType = this.lineType;
        builder.lineAnchor = this.lineAnchor;
        builder.position = this.position;
        builder.positionAnchor = this.positionAnchor;
        builder.textSizeType = this.textSizeType;
        builder.textSize = this.textSize;
        builder.size = this.size;
        builder.bitmapHeight = this.bitmapHeight;
        builder.windowColorSet = this.windowColorSet;
        builder.windowColor = this.windowColor;
        builder.verticalType = this.verticalType;
        builder.shearDegrees = this.shearDegrees;
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TextCue.class == obj.getClass()) {
            TextCue textCue = (TextCue) obj;
            if (TextUtils.equals(this.text, textCue.text) && this.textAlignment == textCue.textAlignment && this.multiLineAlignment == textCue.multiLineAlignment) {
                Bitmap bitmap = this.bitmap;
                Bitmap bitmap2 = textCue.bitmap;
                // Bitmaps match when both are null or when sameAs reports the same dimensions,
                // config and pixels. Floats are compared with ==, so a NaN field never equals
                // itself.
                if ((bitmap == null ? bitmap2 == null : bitmap2 != null && bitmap.sameAs(bitmap2)) && this.line == textCue.line && this.lineType == textCue.lineType && this.lineAnchor == textCue.lineAnchor && this.position == textCue.position && this.positionAnchor == textCue.positionAnchor && this.size == textCue.size && this.bitmapHeight == textCue.bitmapHeight && this.windowColorSet == textCue.windowColorSet && this.windowColor == textCue.windowColor && this.textSizeType == textCue.textSizeType && this.textSize == textCue.textSize && this.verticalType == textCue.verticalType && this.shearDegrees == textCue.shearDegrees) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode combines the fields in a fixed order.
        Object[] objArr = {this.text, this.textAlignment, this.multiLineAlignment, this.bitmap, Float.valueOf(this.line), Integer.valueOf(this.lineType), Integer.valueOf(this.lineAnchor), Float.valueOf(this.position), Integer.valueOf(this.positionAnchor), Float.valueOf(this.size), Float.valueOf(this.bitmapHeight), Boolean.valueOf(this.windowColorSet), Integer.valueOf(this.windowColor), Integer.valueOf(this.textSizeType), Float.valueOf(this.textSize), Integer.valueOf(this.verticalType), Float.valueOf(this.shearDegrees)};
        return Arrays.hashCode(objArr);
    }
}
