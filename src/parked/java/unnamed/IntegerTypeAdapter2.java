/*
 * Moves nullable numbers through a JSON reader and writer, writing each value as an int.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

public class IntegerTypeAdapter2 extends pf6 {

    @Override
    public final Object a(k23 reader) {
        // Token code 9 is consumed with n0 and read as null; a number that fails to parse surfaces
        // as JsonSyntaxException.
        if (reader.r0() == 9) {
            reader.n0();
            return null;
        }
        try {
            return reader.d0();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void b(s23 out, Object obj) {
        Number value = (Number) obj;
        if (value == null) {
            out.G();
        } else {
            // intValue() truncates, so 3.9 is written as 3.
            out.Z(value.intValue());
        }
    }
}
