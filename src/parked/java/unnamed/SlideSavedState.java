/*
 * View saved state that carries pivot, rotation, flip, visibility, enabled and several integer
 * settings through a Parcel, so a view can restore them after being recreated.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SlideSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SlideSavedState> CREATOR = new SavedStateCreator(28);
    public boolean enabled;
    public boolean flipped;
    public int index;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public int width;
    public int mode, count, radius;
    public boolean visible;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Field order must match the Parcel constructor exactly: two pivot floats, the flip byte,
        // rotation, five ints, then the visible and enabled bytes; moving any one shifts every
        // later field.
        parcel.writeFloat(this.pivotX);
        parcel.writeFloat(this.pivotY);
        // Booleans are written as one byte, 1 or 0, and read back as true for any non-zero byte.
        parcel.writeByte((byte) (this.flipped ? 1 : 0));
        parcel.writeFloat(this.rotation);
        parcel.writeInt(this.mode);
        parcel.writeInt(this.count);
        parcel.writeInt(this.index);
        parcel.writeInt(this.radius);
        parcel.writeInt(this.width);
        parcel.writeByte((byte) (this.visible ? 1 : 0));
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
    }

    public SlideSavedState(Parcel parcel) {
        super(parcel);
        this.pivotX = parcel.readFloat();
        this.pivotY = parcel.readFloat();
        this.flipped = parcel.readByte() != 0;
        this.rotation = parcel.readFloat();
        this.mode = parcel.readInt();
        this.count = parcel.readInt();
        this.index = parcel.readInt();
        this.radius = parcel.readInt();
        this.width = parcel.readInt();
        this.visible = parcel.readByte() != 0;
        this.enabled = parcel.readByte() != 0;
    }

    /**
     * Used when saving; it wraps the superclass state, and all fields keep their defaults until
     * the view fills them.
     */
    public SlideSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
