/*
 * Line kinds, each carrying a fixed int code from 0 to 3 that getNumber returns.
 */
package unnamed;

public enum LineType implements NumberedEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    private final int value;

    LineType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
