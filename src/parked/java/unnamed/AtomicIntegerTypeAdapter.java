/*
 * JSON adapter for AtomicInteger: it writes the current value as an integer and reads an int back
 * into a new AtomicInteger.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Adapt an atomic integer to its Integer value.
 */

public class AtomicIntegerTypeAdapter extends pf6 {

    @Override
    public final void b(JsonOutput writer, Object value) {
        writer.writeInteger(((AtomicInteger) value).get());
    }

    @Override
    public final Object a(JsonInput reader) {
        try {
            return new AtomicInteger(reader.readInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
