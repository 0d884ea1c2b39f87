package unnamed;

/**
 * Singleton whose toString matches Kotlin's Unit.
 */
public final class UnitValue {
    public static final UnitValue UNIT = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
