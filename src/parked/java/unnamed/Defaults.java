/*
 * Holds one shared EncodedValue, created once when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final EncodedValue DEFAULT_VALUE;

    static {
        EncodedValue base = EncodedValue.DEFAULT;
        DEFAULT_VALUE = EncodedValues.fromString("");
    }
}
