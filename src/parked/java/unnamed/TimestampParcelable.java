/*
 * Parcelable wrapper for one long that compares and hashes by that value and writes only that long
 * to a parcel; CREATOR is an IndexedParcelCreator built with 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TimestampParcelable implements Parcelable {
    public static final Parcelable.Creator<TimestampParcelable> CREATOR = new IndexedParcelCreator(4);
    public final long value;

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TimestampParcelable && this.value == ((TimestampParcelable) obj).value);
    }

    public final int hashCode() {
        // A one-element Arrays.hashCode gives 31 plus the Long hash, so value 5 hashes to 36.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    public TimestampParcelable(long j) {
        this.value = j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.value);
    }
}
