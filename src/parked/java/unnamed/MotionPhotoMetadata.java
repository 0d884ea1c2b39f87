/*
 * Value holding the byte start positions and sizes of the photo and video parts of a motion photo,
 * plus the photo's presentation timestamp in microseconds. It moves through a Parcel:
 * writeToParcel writes the five longs in a fixed order, and the Parcel constructor reads them back
 * in that same order. Those two must therefore change together. equals, hashCode and toString
 * cover all five fields. It exposes no wrapped format and no wrapped bytes, and it adds nothing to
 * a wrapper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MotionPhotoMetadata implements ParcelableMessage {
   /**
    * Creator the platform uses to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new SwitchingParcelCreator(16);
   public final long photoPresentationTimestampUs;
   public final long photoSize;
   public final long photoStartPosition;
   public final long videoSize;
   public final long videoStartPosition;

   public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
      this.photoStartPosition = photoStartPosition;
      this.photoSize = photoSize;
      this.photoPresentationTimestampUs = photoPresentationTimestampUs;
      this.videoStartPosition = videoStartPosition;
      this.videoSize = videoSize;
   }

   /**
    * The read order must match writeToParcel exactly; because every field is a long, a mismatch
    * would swap values with no error.
    */
   public MotionPhotoMetadata(Parcel parcel) {
      this.photoStartPosition = parcel.readLong();
      this.photoSize = parcel.readLong();
      this.photoPresentationTimestampUs = parcel.readLong();
      this.videoStartPosition = parcel.readLong();
      this.videoSize = parcel.readLong();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class<?> otherClass = other.getClass();
         // An exact class comparison; since the class is final, this behaves like instanceof with
         // null already excluded.
         if (MotionPhotoMetadata.class == otherClass) {
            MotionPhotoMetadata that = (MotionPhotoMetadata) other;
            // All five fields must match, so two instances that differ only in videoSize are not
            // equal.
            if (this.photoStartPosition == that.photoStartPosition && this.photoSize == that.photoSize && this.photoPresentationTimestampUs == that.photoPresentationTimestampUs && this.videoStartPosition == that.videoStartPosition && this.videoSize == that.videoSize) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public TrackFormat getWrappedFormat() {
      return null;
   }

   @Override
   public byte[] getWrappedMetadataBytes() {
      return null;
   }

   @Override
   public int hashCode() {
      // A 31-multiplier fold seeded with 17 (527 = 17 * 31), with each long first reduced to an
      // int by hashLong, so equal objects always get equal codes.
      int result = (HashUtils.hashLong(this.photoStartPosition) + 527) * 31;
      result = (HashUtils.hashLong(this.photoSize) + result) * 31;
      result = (HashUtils.hashLong(this.photoPresentationTimestampUs) + result) * 31;
      result = (HashUtils.hashLong(this.videoStartPosition) + result) * 31;
      return HashUtils.hashLong(this.videoSize) + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Motion photo metadata: photoStartPosition=");
      builder.append(this.photoStartPosition);
      builder.append(", photoSize=");
      builder.append(this.photoSize);
      builder.append(", photoPresentationTimestampUs=");
      builder.append(this.photoPresentationTimestampUs);
      builder.append(", videoStartPosition=");
      builder.append(this.videoStartPosition);
      builder.append(", videoSize=");
      builder.append(this.videoSize);
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.photoStartPosition);
      parcel.writeLong(this.photoSize);
      parcel.writeLong(this.photoPresentationTimestampUs);
      parcel.writeLong(this.videoStartPosition);
      parcel.writeLong(this.videoSize);
   }

   @Override
   public void writeToWrapper(MetadataWrapper wrapper) {
   }
}
