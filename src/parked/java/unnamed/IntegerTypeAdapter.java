/*
 * Reads a JSON number with NumberParsing.readNumber using the stored numberType, writes any Number
 * as given and turns a JSON null into null. FACTORY wraps an instance with numberType 2.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

public final class IntegerTypeAdapter extends JsonValueAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(new IntegerTypeAdapter(2), 0);
    public final int numberType;

    public IntegerTypeAdapter(int i) {
        this.numberType = i;
    }

    @Override
    public final void write(JsonTokenWriter out, Object value) {
        out.writeNumber((Number) value);
    }

    @Override
    public final Object read(JsonTokenReader in) {
        int tok = in.peekToken();
        // Token ordinals 5 and 6 are read as numbers and 8 consumes a null. Every other ordinal
        // throws with the token name and the reader path.
        switch (CommonUtils.ordinalOf(tok)) {
            case 5:
            case 6:
                return NumberParsing.readNumber(numberType, in);
            case 7:
            default:
                throw new JsonSyntaxException("Expecting number, got: " + ResourceHelper.tokenName(tok) + "; at path " + in.pathString());
            case 8:
                in.consumeNull();
                return null;
        }
    }
}
