/*
 * An immutable parcelable value made of a flag, a byte array and a string; when the flag is true,
 * both the array and the string must be non-null. equals compares the array by content and the
 * text null-safely, and hashCode is built from the same three fields so the two stay consistent.
 * writeToParcel writes the fields under ids 1, 2 and 3 inside one object header, for the creator
 * built by ParcelCreatorFactory(1) to read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class BytesAndTextParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BytesAndTextParcel> CREATOR = new ParcelCreatorFactory(1);
    public final byte[] data;
    public final boolean flag;
    public final String text;

    public BytesAndTextParcel(boolean flag, byte[] data, String text) {
        // Only a set flag requires data and text; with the flag false, either may be null.
        if (flag) {
            Preconditions.checkNotNull(data);
            Preconditions.checkNotNull(text);
        }
        this.flag = flag;
        this.data = data;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BytesAndTextParcel)) {
            return false;
        }
        BytesAndTextParcel parcel = (BytesAndTextParcel) other;
        // Arrays.equals compares contents, so two instances holding equal bytes in different array
        // objects are equal, and two null arrays also match.
        if (this.flag != parcel.flag || !Arrays.equals(this.data, parcel.data)) {
            return false;
        }
        String otherText = parcel.text;
        String ownText = this.text;
        // Null-safe comparison: two null texts count as equal.
        return ownText == otherText || (ownText != null && ownText.equals(otherText));
    }

    @Override
    public final int hashCode() {
        // Content-based array hashing keeps hashCode consistent with equals. A null array hashes
        // to 0.
        return Arrays.hashCode(this.data) + (Arrays.hashCode(new Object[]{Boolean.valueOf(this.flag), this.text}) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader so that the object's
        // total size can be filled in after the fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
        // With writeNull false, a null array or string is left out of the parcel instead of being
        // written as an explicit null.
        SafeParcelWriter.writeByteArray(parcel, 2, this.data, false);
        SafeParcelWriter.writeString(parcel, 3, this.text, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
