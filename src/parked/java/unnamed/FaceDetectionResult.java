/*
 * Immutable face detection record that can be written to a Parcel as a SafeParcelable. It holds a
 * box, a confidence, roll, yaw and pitch angles, smile and eye-open probabilities, and landmark
 * and contour lists. writeToParcel stores each field under a fixed numeric id from 1 to 11, and
 * CREATOR supplies the reader.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetectionResult extends AbstractSafeParcelable {
    /**
     * The reader must expect the same ids and types that writeToParcel emits. Changing an id or a
     * type on one side only breaks unparceling.
     */
    public static final Parcelable.Creator<FaceDetectionResult> CREATOR = new ParcelCreator(22);
    public final int index;
    public final Rect bounds;
    public final float confidence;
    public final float rollAngle;
    public final float yawAngle;
    public final float pitchAngle;
    public final float smileProbability;
    public final float leftEyeOpenProbability;
    public final float rightEyeOpenProbability;
    public final List landmarks;
    public final List contours;

    public FaceDetectionResult(int i, Rect rect, float f, float f2, float f3, float f4, float f5, float f6, float f7, ArrayList arrayList, ArrayList arrayList2) {
        this.index = i;
        this.bounds = rect;
        this.confidence = f;
        this.rollAngle = f2;
        this.yawAngle = f3;
        this.pitchAngle = f4;
        this.smileProbability = f5;
        this.leftEyeOpenProbability = f6;
        this.rightEyeOpenProbability = f7;
        this.landmarks = arrayList;
        this.contours = arrayList2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a header and returns its start, and finishObjectHeader
        // back-fills the total size. Every field write must therefore sit between these two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.index);
        // false means a null value is skipped rather than written as a null marker.
        SafeParcelWriter.writeParcelable(parcel, 2, this.bounds, i, false);
        SafeParcelWriter.writeFloat(parcel, 3, this.confidence);
        SafeParcelWriter.writeFloat(parcel, 4, this.rollAngle);
        SafeParcelWriter.writeFloat(parcel, 5, this.yawAngle);
        SafeParcelWriter.writeFloat(parcel, 6, this.pitchAngle);
        SafeParcelWriter.writeFloat(parcel, 7, this.smileProbability);
        SafeParcelWriter.writeFloat(parcel, 8, this.leftEyeOpenProbability);
        SafeParcelWriter.writeFloat(parcel, 9, this.rightEyeOpenProbability);
        // The lists are written as typed lists, so every element must be Parcelable. The raw List
        // type does not enforce this.
        SafeParcelWriter.writeTypedList(parcel, 10, this.landmarks, false);
        SafeParcelWriter.writeTypedList(parcel, 11, this.contours, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
