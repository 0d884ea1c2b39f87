/*
 * Measures and places children stacked in one box. With no children, the size comes straight from
 * the constraints. Otherwise each child is measured and the box takes the larger of the constraint
 * value and each child's measured value on each axis. Placement is deferred to lambdas that
 * receive the measured children and this policy. The intrinsic-size methods delegate to
 * `ResourceHelper`, and `equals` and `hashCode` depend only on `alignment` and
 * `propagateMinConstraints`.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements cl3 {

    public final v70 alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(v70 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public int b(yy2 scope, List list, int size) {
        return ResourceHelper.minIntrinsicWidth(this, scope, list, size);
    }

    @Override
    public dl3 d(DensityScope densityScope, List list, long constraints) {
        // With no children, the layout is sized directly from the constraints and places nothing.
        if (list.isEmpty()) {
            return densityScope.layout(lw0.j(constraints), lw0.i(constraints), yu1.a, PlacementBlock.EMPTY);
        }
        long childConstraints;
        // Children get the incoming constraints unchanged only when `propagateMinConstraints` is
        // set; otherwise they get constraints derived through `lw0.a`.
        if (propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            childConstraints = lw0.a(constraints, 0, 0, 0, 0, 10);
        }
        // A single child avoids the placeable array and the mutable holders.
        if (list.size() == 1) {
            al3 measurable = (al3) list.get(0);
            // `t()` is called on each measurable before it is measured, in the loop as well.
            measurable.t();
            gi4 placeable = measurable.r(childConstraints);
            int maxWidth = Math.max(lw0.j(constraints), placeable.a);
            int maxHeight = Math.max(lw0.i(constraints), placeable.b);
            return densityScope.layout(maxWidth, maxHeight, yu1.a, new SingleChildPlaceLambda(placeable, measurable, densityScope, maxWidth, maxHeight, this));
        }
        gi4[] arr = new gi4[list.size()];
        // Mutable holders are used because the same objects are passed to the placement lambda
        // after the loop finishes.
        Callback width = new Callback();
        width.element = lw0.j(constraints);
        Callback height = new Callback();
        height.element = lw0.i(constraints);
        int count = list.size();
        for (int index = 0; index < count; index++) {
            al3 measurable = (al3) list.get(index);
            measurable.t();
            gi4 placeable = measurable.r(childConstraints);
            arr[index] = placeable;
            // Example: a constraint value of 0 and children measuring 40 and 60 leave 60 as the
            // layout size on that axis.
            width.element = Math.max(width.element, placeable.a);
            height.element = Math.max(height.element, placeable.b);
        }
        return densityScope.layout(width.element, height.element, yu1.a, new PlaceLayoutLambda(arr, list, densityScope, width, height, this));
    }

    @Override
    public int e(yy2 scope, List list, int size) {
        return ResourceHelper.maxIntrinsicWidth(this, scope, list, size);
    }

    @Override
    public int g(yy2 scope, List list, int size) {
        return ResourceHelper.minIntrinsicHeight(this, scope, list, size);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy policy = (BoxMeasurePolicy) other;
        if (!alignment.equals(policy.alignment)) {
            return false;
        }
        return propagateMinConstraints == policy.propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values `Boolean.hashCode` uses, so equal policies hash equally.
        return (alignment.hashCode() * 31) + (propagateMinConstraints ? 1231 : 1237);
    }

    @Override
    public int i(yy2 scope, List list, int size) {
        return ResourceHelper.maxIntrinsicHeight(this, scope, list, size);
    }

    @Override
    public String toString() {
        return HashUtil.appendBooleanAndChar(
                new StringBuilder("BoxMeasurePolicy(alignment=").append(alignment)
                        .append(", propagateMinConstraints="),
                propagateMinConstraints,
                ')'
        );
    }
}
