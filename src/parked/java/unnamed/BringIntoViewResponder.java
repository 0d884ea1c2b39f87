/*
 * Handles a bring-into-view request from a layout node by asking the Android View that hosts the
 * node to scroll a rectangle on screen. The bounds are first shifted into root coordinates.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class BringIntoViewResponder implements BringIntoViewTarget {
    public final ModifierNode node;

    public BringIntoViewResponder(ModifierNode node) {
        this.node = node;
    }

    @Override
    public final Object bringIntoView(NodeCoordinates coordinates, Function0 boundsProvider, ContinuationImpl2 continuationImpl) {
        View view = NodeViews.viewOf(this.node);
        // The root offset of the coordinates' origin is added to the provided bounds to move them
        // into root space.
        long offset = coordinates.toRootOffset(0L);
        Rect2 bounds = (Rect2) boundsProvider.invoke();
        Rect2 rect;
        // If the provider returns null there is nothing to show, so no request is made. Either way
        // the call returns Unit immediately.
        if (bounds != null) {
            rect = bounds.translate(offset);
        } else {
            rect = null;
        }
        if (rect != null) {
            // Float edges are truncated to int, so a left of 10.7 becomes 10. Passing false means
            // the scroll need not be immediate.
            view.requestRectangleOnScreen(new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom), false);
        }
        return Unit.UNIT;
    }
}
