/*
 * One-argument callback that places the stored measured item at (0, 0) in the placement scope it
 * receives and returns the unit value.
 */
package unnamed;

public final class MeasureLambda extends Lambda implements Function1 {
    final MeasuredItem $measured;

    public MeasureLambda(MeasuredItem measured) {
        super(1);
        this.$measured = measured;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementContext.place((PlacementContext) scope, this.$measured, 0, 0);
        return UnitValue.UNIT;
    }
}
