/*
 * Slow-motion metadata holding an ordered list of time segments; construction rejects a list in
 * which a segment starts before the previous one ends. Equality, hashing and the string form all
 * come from the segment list, and parcelling writes only that list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SlowMotionData implements ParcelableMessage {
    public static final Parcelable.Creator<SlowMotionData> CREATOR = new EntryCreator(21);
    public final ArrayList segments;

    public SlowMotionData(ArrayList arrayList) {
        this.segments = arrayList;
        boolean isEmpty = arrayList.isEmpty();
        boolean overlaps = false;
        // Each segment must start no earlier than the previous one ends
        if (!isEmpty) {
            // Holds the previous segment's end: [0,100] then [100,200] passes because 100 is not
            // below 100, while [0,100] then [90,200] fails; empty and single-segment lists always
            // pass.
            long end = ((MotionSegment) arrayList.get(0)).endTimeMs;
            for (int i = 1; i < arrayList.size(); i++) {
                if (((MotionSegment) arrayList.get(i)).startTimeMs < end) {
                    overlaps = true;
                    break;
                }
                end = ((MotionSegment) arrayList.get(i)).endTimeMs;
            }
        }
        // checkArgument rejects an overlap after segments has already been assigned.
        Preconditions2.checkArgument(!overlaps);
    }

    /**
     * No metadata is produced: readFrom does nothing, and toBytes and getHeader return null.
     */
    @Override
    public final void readFrom(MetadataBuilder builder) {
    }

    @Override
    public final byte[] toBytes() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionData.class != obj.getClass()) {
            return false;
        }
        SlowMotionData slowMotionData = (SlowMotionData) obj;
        return this.segments.equals(slowMotionData.segments);
    }

    @Override
    public final MediaTimeline getHeader() {
        return null;
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the segment list alone, with no other state.
        parcel.writeList(this.segments);
    }
}
