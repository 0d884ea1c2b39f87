/*
 * Layout modifier that lets its child measure wider than the incoming maximum width while
 * reporting a width no larger than that maximum. halftoneImageLayout measures the child and hands
 * placement to a PlacementBlock, which gets this modifier, the full measured size and the clipped
 * width. The intrinsic-size methods delegate to ResourceHelper. equals, hashCode and toString
 * cover all four constructor values.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements MeasureModifier {
    public final ScrollerState scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Function0 textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollerState scrollerState, int i, TransformedText transformedText, Function0 function0) {
        this.scrollerPosition = scrollerState;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = function0;
    }

    @Override // unnamed.MeasureModifier
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return ResourceHelper.maxIntrinsicHeight(this, intrinsicScope, measurable, i);
    }

    @Override // unnamed.MeasureModifier
    public final MeasureResult halftoneImageLayout(DensityScope scope, Measurable measurable, long j) {
        long j2;
        // Lift the width limit when the child cannot fit in the available width
        if (measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeightOf(j)) < ConstraintsUtil.maxWidthOf(j)) {
            j2 = j;
        } else {
            // j2 keeps the original constraints, so the reported width can still be capped by the
            // real maximum after j is replaced.
            j2 = j;
            j = ConstraintsUtil.copyWith(j2, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        MeasuredSize measuredSize = measurable.measure(j);
        // The reported width is the smaller of the child's width and the original maximum, while
        // the height is the child's own. For example, a 900 px child under a 600 px limit reports
        // 600.
        int min = Math.min(measuredSize.width, ConstraintsUtil.maxWidthOf(j2));
        int i = measuredSize.height;
        PlacementBlock placementBlock = new PlacementBlock(scope, this, measuredSize, min);
        // The layout reports no alignment lines.
        return scope.layout(min, i, AlignmentLines.EMPTY, placementBlock);
    }

    @Override // unnamed.MeasureModifier
    public final Bounds modifyParentData(Bounds receiver) {
        return HashUtil.intercept(this, receiver);
    }

    @Override // unnamed.MeasureModifier
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return ResourceHelper.minIntrinsicHeight(this, intrinsicScope, measurable, i);
    }

    @Override // unnamed.MeasureModifier
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return ResourceHelper.maxIntrinsicWidth(this, intrinsicScope, measurable, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalScrollLayoutModifier) {
                HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier) obj;
                // Scroller state and provider are compared with null-tolerant areEqual, but
                // transformedText is compared with a direct equals call.
                if (Intrinsics.areEqual(this.scrollerPosition, horizontalScrollLayoutModifier.scrollerPosition) && this.cursorOffset == horizontalScrollLayoutModifier.cursorOffset && this.transformedText.equals(horizontalScrollLayoutModifier.transformedText) && Intrinsics.areEqual(this.textLayoutResultProvider, horizontalScrollLayoutModifier.textLayoutResultProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.MeasureModifier
    public final boolean all(Function1 predicate) {
        // all and fold treat this modifier as a single element. The predicate, or the operation on
        // the initial value, is applied exactly once.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override // unnamed.MeasureModifier
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        return ResourceHelper.minIntrinsicWidth(this, intrinsicScope, measurable, i);
    }

    @Override
    public final int hashCode() {
        // Equivalent to ((scroller*31 + cursorOffset)*31 + text)*31 + provider, so equal instances
        // hash alike.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + (((this.scrollerPosition.hashCode() * 31) + this.cursorOffset) * 31)) * 31);
    }

    @Override // unnamed.MeasureModifier
    public final Object fold(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
