/*
 * Holds one tracked face result: a tracking id, a bounding Rect, four edge coordinates, width,
 * height, rotation, and lists of landmarks and contours. writeToParcel writes each field under a
 * fixed SafeParcel field id from 1 to 11. CREATOR is a ParcelCreator built with 12, and whatever
 * reads the parcel back must use the same ids.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class TrackedFaceResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TrackedFaceResult> CREATOR;
    public final Rect bounds;
    public final float bottom;
    public final List contours;
    public final float height;
    public final float left;
    public final List landmarks;
    public final float right;
    public final float rotation;
    public final float top;
    public final int trackingId;
    public final float width;
    
    static {
        CREATOR = new ParcelCreator(12);
    }

    /**
     * The lists are stored by reference, so later changes to the caller's lists show up in this
     * object and in what it writes.
     */
    public TrackedFaceResult(final int trackingId, final Rect bounds, final float left, final float top, final float right, final float bottom, final float width, final float height, final float rotation, final ArrayList landmarks, final ArrayList contours) {
        this.trackingId = trackingId;
        this.bounds = bounds;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.landmarks = landmarks;
        this.contours = contours;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The header start is kept so that finishObjectHeader can write the total size, which lets
        // a reader skip fields it does not know.
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.trackingId);
        // With writeNull false, a null bounds is left out of the parcel rather than written as
        // null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.bounds, n, false);
        SafeParcelWriter.writeFloat(parcel, 3, this.left);
        SafeParcelWriter.writeFloat(parcel, 4, this.top);
        SafeParcelWriter.writeFloat(parcel, 5, this.right);
        SafeParcelWriter.writeFloat(parcel, 6, this.bottom);
        SafeParcelWriter.writeFloat(parcel, 7, this.width);
        SafeParcelWriter.writeFloat(parcel, 8, this.height);
        SafeParcelWriter.writeFloat(parcel, 9, this.rotation);
        // The list elements must be Parcelable for writeTypedList. As with bounds, null lists are
        // left out.
        SafeParcelWriter.writeTypedList(parcel, 10, this.landmarks, false);
        SafeParcelWriter.writeTypedList(parcel, 11, this.contours, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
