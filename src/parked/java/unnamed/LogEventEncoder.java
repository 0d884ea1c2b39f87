/*
 * Writes a LogEventGroup as two fields through the ValueWriter passed in as context: logSource
 * with tag 1, then logEventDropped with tag 2. The field descriptors are built once, in the static
 * block.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements Encoder {
   public static final EncodedField logEventDroppedKey;
   public static final EncodedField logSourceKey;
   public static final LogEventEncoder INSTANCE = new LogEventEncoder();

   static {
      // Each descriptor carries a property map keyed by FieldTag that holds its tag number; the
      // map is made unmodifiable before it is stored.
      HashMap sourceProperties = CommonUtils.singletonHashMap(FieldTag.class, new FieldTagValue(1));
      logSourceKey = new EncodedField("logSource", CommonUtils.unmodifiableCopy(sourceProperties));
      HashMap droppedProperties = CommonUtils.singletonHashMap(FieldTag.class, new FieldTagValue(2));
      logEventDroppedKey = new EncodedField("logEventDropped", CommonUtils.unmodifiableCopy(droppedProperties));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Values or contexts of other types fail here with ClassCastException.
      LogEventGroup group = (LogEventGroup) value;
      ValueWriter writer = (ValueWriter) context;
      writer.writeValue(logSourceKey, group.logSource);
      writer.writeValue(logEventDroppedKey, group.logEventDropped);
   }
}
