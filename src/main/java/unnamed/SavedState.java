/*
 * Parcels a single int and rebuilds it: writeToParcel writes state, and CREATOR reads it back with
 * readInt. Any added field must be written and read in the same order and type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of a sheet behavior: just its state number.
 */
public final class SavedState implements Parcelable {
    public final int state;

    public SavedState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in.readInt());
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
