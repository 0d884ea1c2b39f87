/*
 * Carries a Parcelable payload together with a MIME type through a Parcel; the Parcelable-only
 * constructor fixes the type to image/png.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageAttachment implements Parcelable {
    public static final Parcelable.Creator<ImageAttachment> CREATOR = new ck0(20);
    public final String mimeType;
    public final Parcelable payload;
    
    /**
     * Reads in the order writeToParcel writes, string then payload, and rebuilds the payload with
     * the class loader of ContextProvider's context.
     */
    public ImageAttachment(Parcel in) {
        this.mimeType = in.readString();
        this.payload = in.readParcelable(ContextProvider.getContext().getClassLoader());
    }

    @Override
    public final int describeContents() {
        // 1 equals Parcelable.CONTENTS_FILE_DESCRIPTOR.
        return 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        dest.writeString(this.mimeType);
        dest.writeParcelable(this.payload, flags);
    }
    
    public ImageAttachment(Parcelable parcelable) {
        this.mimeType = "image/png";
        this.payload = parcelable;
    }
}
