/*
 * Encodes by encoderType. Types 0, 2 and 4 write a Map.Entry's key and then its value into the
 * ValueWriter, each under its own pair of field descriptors. Types 1 and 3, and any other value,
 * throw EncodingException naming the object's class. The constants preset types 0 to 3, so type 4
 * is reached only through the constructor.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoders implements s44 {
    public final int encoderType;
    public static final MapEntryEncoders MAP_ENTRY_ENCODER = new MapEntryEncoders(0);
    public static final MapEntryEncoders FALLBACK_ENCODER = new MapEntryEncoders(1);
    public static final MapEntryEncoders MAP_ENTRY_ENCODER_ALT = new MapEntryEncoders(2);
    public static final MapEntryEncoders FALLBACK_ENCODER_ALT = new MapEntryEncoders(3);

    public MapEntryEncoders(int i) {
        this.encoderType = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.encoderType) {
            // The key is written before the value; types 2 and 4 keep the same order.
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                ValueWriter valueWriter = (ValueWriter) obj2;
                valueWriter.writeValue(MapEntryFields.KEY, entry.getKey());
                valueWriter.writeValue(MapEntryFields.VALUE, entry.getValue());
                return;
            case 1:
                // obj2 is cast before the throw, so a second argument that is not a ValueWriter
                // gives ClassCastException instead of EncodingException.
                ValueWriter fallbackWriter = (ValueWriter) obj2;
                // getCanonicalName returns null for anonymous and local classes, and the message
                // then ends in "null".
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                ValueWriter valueWriter2 = (ValueWriter) obj2;
                valueWriter2.writeValue(AltMapEntryFields.KEY, entry2.getKey());
                valueWriter2.writeValue(AltMapEntryFields.VALUE, entry2.getValue());
                return;
            case 3:
                ValueWriter fallbackWriter2 = (ValueWriter) obj2;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 4:
                Map.Entry entry3 = (Map.Entry) obj;
                ValueWriter valueWriter3 = (ValueWriter) obj2;
                valueWriter3.writeValue(ExtraMapEntryFields.KEY, entry3.getKey());
                valueWriter3.writeValue(ExtraMapEntryFields.VALUE, entry3.getValue());
                return;
            default:
                ValueWriter fallbackWriter3 = (ValueWriter) obj2;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
