/*
 * Packs a float and its unit into one long. The low 32 bits hold the float's bits, and bits 32 to
 * 39 index UNIT_CONVERTERS. Those converters are built from the same three values describe
 * compares against for unspecified, sp and em.
 */
package unnamed;

public final class TextUnit {
    public static final UnitConverter[] UNIT_CONVERTERS = {new UnitConverter(0L), new UnitConverter(0x100000000L), new UnitConverter(0x200000000L)};
    public static final long UNSPECIFIED = TextUnitPacker.pack(0L, Float.NaN);
    public final long packedValue;

    public static final boolean isSameUnit(long j, long j2) {
        return j == j2;
    }

    public static final long unitOf(long examineItem) {
        // For example, 0x1_41200000 gives index 1, and floatValue reads 0x41200000 as 10.0, so
        // describe yields "10.0.sp". An index above 2 throws ArrayIndexOutOfBoundsException.
        return UNIT_CONVERTERS[(int) ((examineItem & 0x000000FF_00000000L) >>> 32)].value;
    }

    public static final float floatValue(long examineItem) {
        return Float.intBitsToFloat((int) (examineItem & 0xFFFFFFFFL));
    }

    public static int hashLong(long j) {
        // Folds the high half into the low half, the same as Long.hashCode.
        return (int) (j ^ (j >>> 32));
    }

    public static String describe(long examineItem) {
        long unit = unitOf(examineItem);
        if (UnitConverter.isSameUnit(unit, 0L)) {
            return "Unspecified";
        }
        if (UnitConverter.isSameUnit(unit, 0x100000000L)) {
            return floatValue(examineItem) + ".sp";
        }
        if (UnitConverter.isSameUnit(unit, 0x200000000L)) {
            return floatValue(examineItem) + ".em";
        }
        return "Invalid";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    public final int hashCode() {
        return hashLong(this.packedValue);
    }

    public final String toString() {
        return describe(this.packedValue);
    }

    public TextUnit(long j) {
        this.packedValue = j;
    }
}
