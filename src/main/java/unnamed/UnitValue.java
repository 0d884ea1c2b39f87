package unnamed;

/**
 * Singleton whose toString matches Kotlin's Unit.
 */
public final class UnitValue {
    public static final UnitValue UNIT = new UnitValue();
    /** The same value under the name some callers use. */
    public static final UnitValue INSTANCE = UNIT;

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
