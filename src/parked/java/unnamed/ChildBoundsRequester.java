/*
 * Computes where a child's bounds should land in the viewport of a ScrollCoordinator. It returns
 * the child rectangle shifted by the negated scroll offset, or null when no bounds are known.
 */
package unnamed;

public final class ChildBoundsRequester extends LambdaBase implements Function0 {

    final ScrollCoordinator this$0;
    final LayoutCoordinates $childCoordinates;
    final Function0 $boundsProvider;

    public ChildBoundsRequester(ScrollCoordinator scrollCoordinator, LayoutNodeCoordinates layoutCoordinates, Function0 function0) {
        super(0);
        this.this$0 = scrollCoordinator;
        this.$childCoordinates = layoutCoordinates;
        this.$boundsProvider = function0;
    }

    @Override
    public final Object invoke() {
        Rect2 childRect = ScrollCoordinator.boundsOf(this.this$0, this.$childCoordinates, this.$boundsProvider);
        if (childRect != null) {
            ViewportNode viewportNode = this.this$0.viewportNode;
            // A zero packed viewport size is treated as parents not yet placed: an error is logged
            // and null is returned.
            if (!PackedSize.isEqual(viewportNode.viewportSize, 0L)) {
                // flipping both sign bits negates the two packed offset components
                return childRect.translate(viewportNode.calculateScrollOffset(childRect, viewportNode.viewportSize) ^ 0x8000000080000000L);
            }
            Logger3.error("Expected BringIntoViewRequester to not be used before parents are placed.");
        }
        return null;
    }
}
