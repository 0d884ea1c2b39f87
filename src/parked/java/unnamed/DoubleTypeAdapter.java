package unnamed;

/**
 * Reads JSON numbers as doubles and writes numbers as doubles.
 */

public class DoubleTypeAdapter extends pf6 {

    /**
     * A null token is consumed and yields null, and any other value is read as a double.
     */
    @Override
    public final Object a(JsonInput reader) {
        // 9 is the token of a JSON null
        if (reader.peekToken() == 9) {
            reader.skipNull();
            return null;
        }
        return reader.readDouble();
    }

    @Override
    public final void b(JsonOutput writer, Object value) {
        Number number = (Number) value;
        // A null value is written as a JSON null.
        if (number == null) {
            writer.writeNull();
            return;
        }
        writer.writeDouble(number.doubleValue());
    }

}
