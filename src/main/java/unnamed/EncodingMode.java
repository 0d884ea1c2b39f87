/*
 * Immutable int wrapper with shared DISABLED (0) and ENABLED (1) instances; the public constructor
 * accepts any int.
 */
package unnamed;

public final class EncodingMode {
    public static final EncodingMode DISABLED = new EncodingMode(0);
    public static final EncodingMode ENABLED = new EncodingMode(1);
    public final int value;

    public EncodingMode(int value) {
        this.value = value;
    }
}
