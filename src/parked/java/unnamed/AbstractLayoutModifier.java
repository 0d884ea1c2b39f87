/*
 * Layout modifier base that measures its single child with a size computed by the subclass. It
 * lays out at the child's measured width and height and passes every intrinsic query straight to
 * the child.
 */
package unnamed;

public abstract class AbstractLayoutModifier extends LayoutModifierNode implements LayoutModifier {
    public abstract long computeMeasuredSize(MeasurableItem measurable, long j);

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int i) {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final MeasureResult measure(DensityScope densityScope, MeasurableItem measurable, long j) {
        PlacedItem placed;
        // When usesLayoutDirection is true, the computed value is first constrained by the
        // incoming constraints j; otherwise the child is measured with it exactly as computed.
        long measuredSize = computeMeasuredSize(measurable, j);
        if (usesLayoutDirection()) {
            placed = measurable.measure(ConstraintUtils.constrain(j, measuredSize));
        } else {
            placed = measurable.measure(measuredSize);
        }
        int i = placed.width;
        int i2 = placed.height;
        PlaceAction placeable = new PlaceAction(placed);
        // The result uses the child's own width and height and has no alignment lines.
        return densityScope.layout(i, i2, EmptyMaps.EMPTY, placeable);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int i) {
        return measurable.minIntrinsicWidth(i);
    }

    public abstract boolean usesLayoutDirection();
}
