/*
 * Saved view state that adds an error text and an error flag on top of the parent state. It is
 * restored through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends BaseSavedState {
    public CharSequence errorText;
    public boolean hasError;

    public TextInputSavedState(Parcelable superState) {
        super(superState);
    }

    public TextInputSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Reads must follow the write order in writeToParcel: the parent state, then the text,
        // then the flag.
        errorText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        // The flag is stored as an int, where 1 means true and any other value means false.
        hasError = (in.readInt() == 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(errorText, dest, flags);
        // Writes 1 or 0, which matches the read in the Parcel constructor.
        dest.writeInt(hasError ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TextInputLayout.SavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " error="
                + errorText
                + "}";
    }

    /**
     * The creator is built as a SavedStateCreator with the argument 10.
     */
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new SavedStateCreator(10);
}
