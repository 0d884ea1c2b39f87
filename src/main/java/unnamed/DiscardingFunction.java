/*
 * Maps a throwable argument to the shared UNIT value, so an error passed through it is absorbed
 * and not rethrown.
 */
package unnamed;

public final class DiscardingFunction implements ObjectFunction {
    // 0 = DEFAULT, 1 = ALTERNATE

    public static final DiscardingFunction DEFAULT = new DiscardingFunction(0);

    public static final DiscardingFunction ALTERNATE = new DiscardingFunction(1);
    public final int kind;

    public DiscardingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object throwable) {
        // A non-Throwable argument fails this cast with ClassCastException, while null passes
        // through. The result is UNIT whatever kind holds.
        Throwable error = (Throwable) throwable;
        return UnitValue.UNIT;
    }
}
