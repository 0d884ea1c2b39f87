/*
 * Reads and writes float values through the JSON token reader and writer, mapping JSON null and
 * Java null to each other.
 */
package unnamed;

public class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonTokenReader reader) {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return Float.valueOf((float) reader.nextDouble());
    }

    @Override
    public final void write(JsonTokenWriter writer, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            writer.nullValue();
            return;
        }
        // Other Number types are narrowed first, so Integer 3 is written as Float 3.0f.
        if (!(number instanceof Float)) {
            number = Float.valueOf(number.floatValue());
        }
        writer.value(number);
    }
}
