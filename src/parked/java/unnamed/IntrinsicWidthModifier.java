/*
 * Layout modifier that fixes a child's width to the child's own min or max intrinsic width, chosen
 * by intrinsicSize. Both intrinsic width queries return that same chosen width, so a parent asking
 * for either one sees it.
 */
package unnamed;

public final class IntrinsicWidthModifier extends AbstractLayoutModifier {
    public IntrinsicSize intrinsicSize;
    public boolean enforceIncoming;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        int width;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            width = measurable.minIntrinsicWidth(height);
        } else {
            width = measurable.maxIntrinsicWidth(height);
        }

        return width;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        int width;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            width = measurable.minIntrinsicWidth(height);
        } else {
            width = measurable.maxIntrinsicWidth(height);
        }

        return width;
    }

    /**
     * Uses the incoming max height for the intrinsic query. With intrinsicSize Min and a child
     * reporting 40, width 40 is passed as both of the first two arguments, followed by 0 and
     * Integer.MAX_VALUE.
     */
    @Override
    public final long computeMeasuredSize(Measurable measurable, long constraints) {
        int measured;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            measured = measurable.minIntrinsicWidth(Constraints.maxHeight(constraints));
        } else {
            measured = measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints));
        }

        int width = measured;
        if (measured < 0) {
            width = 0;
        }

        if (width >= 0) {
            return ConstraintsBuilder.create(width, width, 0, Integer.MAX_VALUE);
        } else {
            LayoutErrors.throwIllegalArgument("width(" + width + ") must be >= 0");
            throw null;
        }
    }

    @Override
    public final boolean usesLayoutDirection() {
        return this.enforceIncoming;
    }
}
