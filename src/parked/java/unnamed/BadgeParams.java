/*
 * Holds a badge's display settings (colours, sizes, offsets, paddings, text, count limits,
 * visibility and locale) and flattens them into a Parcel. Nullable Integer and Boolean fields go
 * through writeSerializable so an unset null value is kept, while primitive fields use writeInt.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeParams implements Parcelable {
    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BadgeParams> CREATOR = new IndexedParcelCreator(20);
    public Locale locale;
    public CharSequence contentDescription;
    public CharSequence contentDescriptionOverflow;
    public int contentDescriptionQuantityStrings;
    public int contentDescriptionExternal;
    public Integer badgeHeight;
    public Integer badgeWidth;
    public Integer badgeRadius;
    public Integer horizontalOffset;
    public Integer verticalOffset;
    public Integer horizontalOffsetWithText;
    public Integer verticalOffsetWithText;
    public Integer additionalPaddingStart;
    public Integer additionalPaddingEnd;
    public Integer additionalPaddingTop;
    public Boolean autoAdjust;
    public Integer additionalPaddingBottom;
    public int styleResId;
    public Integer backgroundColor;
    public Integer badgeColor;
    public Integer textColor;
    public Integer badgeShapeAppearanceResId;
    public Integer badgeShapeAppearanceModResId;
    public Integer strokeColor;
    public Integer strokeWidth;
    public String text;
    public int alpha;
    public int maxCharacterCount;
    public int maxNumber;
    public int badgeWidthPadding;
    public Boolean visible;

    /**
     * The no-argument constructor sets alpha to 255, the three limit fields to -2 and visible to
     * TRUE. Other fields stay null or 0.
     */
    public BadgeParams() {
        this.alpha = 255;
        this.maxCharacterCount = -2;
        this.maxNumber = -2;
        this.badgeWidthPadding = -2;
        this.visible = Boolean.TRUE;
    }

    /**
     * This constructor assigns nothing, so alpha and the limits stay 0 and visible stays null,
     * unlike the no-argument constructor.
     */
    public BadgeParams(int i) {
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.styleResId);
        parcel.writeSerializable(this.backgroundColor);
        parcel.writeSerializable(this.badgeColor);
        parcel.writeSerializable(this.textColor);
        parcel.writeSerializable(this.badgeShapeAppearanceResId);
        parcel.writeSerializable(this.badgeShapeAppearanceModResId);
        parcel.writeSerializable(this.strokeColor);
        parcel.writeSerializable(this.strokeWidth);
        parcel.writeInt(this.alpha);
        parcel.writeString(this.text);
        parcel.writeInt(this.maxCharacterCount);
        parcel.writeInt(this.maxNumber);
        parcel.writeInt(this.badgeWidthPadding);
        // CharSequence fields are written as plain Strings, so any styling spans are dropped. A
        // null stays null.
        CharSequence charSequence = this.contentDescription;
        parcel.writeString(charSequence != null ? charSequence.toString() : null);
        CharSequence charSequence2 = this.contentDescriptionOverflow;
        parcel.writeString(charSequence2 != null ? charSequence2.toString() : null);
        parcel.writeInt(this.contentDescriptionQuantityStrings);
        parcel.writeSerializable(this.badgeHeight);
        parcel.writeSerializable(this.badgeWidth);
        parcel.writeSerializable(this.badgeRadius);
        parcel.writeSerializable(this.horizontalOffset);
        parcel.writeSerializable(this.verticalOffset);
        parcel.writeSerializable(this.horizontalOffsetWithText);
        parcel.writeSerializable(this.verticalOffsetWithText);
        parcel.writeSerializable(this.additionalPaddingTop);
        parcel.writeSerializable(this.additionalPaddingStart);
        parcel.writeSerializable(this.additionalPaddingEnd);
        parcel.writeSerializable(this.visible);
        // Locale is Serializable, so it uses the same writeSerializable path as the boxed fields.
        parcel.writeSerializable(this.locale);
        parcel.writeSerializable(this.autoAdjust);
        parcel.writeSerializable(this.additionalPaddingBottom);
    }
}
