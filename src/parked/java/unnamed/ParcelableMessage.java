/*
 * Parcelable message with a header, byte serialization and builder-based reading.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableMessage extends Parcelable {
   MediaTimeline getHeader();

   byte[] toBytes();

   void readFrom(MetadataBuilder data);
}
