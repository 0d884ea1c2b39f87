/*
 * Wraps a Date adapter. Reading turns the delegate's Date into a java.sql.Timestamp with the same
 * milliseconds, and writing passes the Timestamp straight to the delegate.
 */
package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends TypeAdapter {
   public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();
   public final TypeAdapter delegate;

   public TimestampTypeAdapter(TypeAdapter delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final Object read(JsonReader in) {
      Object result = this.delegate.read(in);
      Date date = (Date)result;
      if (date != null) {
         return new Timestamp(date.getTime());
      }

      // A null Date from the delegate reads as null.
      return null;
   }

   @Override
   public final void write(JsonWriter out, Object value) {
      Timestamp timestamp = (Timestamp)value;
      this.delegate.write(out, timestamp);
   }
}
