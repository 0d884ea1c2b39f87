/*
 * Keeps a focused child in view when the viewport shrinks along the scroll axis. The viewport size
 * arrives packed in a long through setTimeout. If the size shrank and the target needed no
 * scrolling before but does now, an animation is launched in the node's coroutine scope.
 * calculateScrollDelta then picks a rectangle from the pending request queue, or falls back to the
 * focused element's bounds while that animation is in progress, and converts it to a distance with
 * the ScrollSpec. Orientation ordinal 0 works on heights and 1 on widths.
 */
package unnamed;

import androidx.compose.foundation.gestures.ContentInViewNode$Request;

public final class BringIntoViewNode extends ModifierNodeBase implements TimedCallbackSource, UpdateListener {
    public ElementCoordinates coordinates;
    public Rect2 lastTargetRect;
    public boolean animationStarted;
    public boolean animationRunning;
    public ScrollOrientation orientation;
    public final ScrollLogic scrollLogic;
    public boolean reverseDirection;
    public final RequestQueue requests;
    /**
     * Packed size with the width in the high 32 bits and the height in the low 32 bits. Zero means
     * no size has been received yet.
     */
    public long viewportSize;

    public BringIntoViewNode(ScrollOrientation orientation, ScrollLogic scrollLogic, boolean reverseDirection) {
        this.orientation = orientation;
        this.scrollLogic = scrollLogic;
        this.reverseDirection = reverseDirection;
        this.requests = new RequestQueue();
        this.viewportSize = 0L;
    }

    public static final float calculateScrollDelta(BringIntoViewNode bringIntoViewNode, ScrollSpec scrollSpec) {
        // Without a measured viewport there is nothing to scroll against.
        if (PackedLongs.equal(bringIntoViewNode.viewportSize, 0L)) {
            return 0.0f;
        }
        ObjectVector vector = bringIntoViewNode.requests.items;
        int count = vector.size;
        Rect2 targetRect = null;
        Rect2 selectedRect;
        if (count <= 0) {
            selectedRect = null;
        } else {
            int i = count - 1;
            Object[] content = vector.content;
            selectedRect = null;
            // Walk the requests from the newest; stop at the first one larger than the viewport
            do {
                // Bounds are fetched lazily from each request, and requests whose bounds are null
                // are skipped.
                Rect2 bounds = (Rect2) ((ContentInViewNode$Request) content[i]).getCurrentBounds().invoke();
                if (bounds != null) {
                    long boundsSize = Sizes.size(bounds.getWidth(), bounds.getHeight());
                    long viewport = IntSizes.toSize(bringIntoViewNode.viewportSize);
                    int ordinal = bringIntoViewNode.orientation.ordinal();
                    int compare;
                    if (ordinal == 0) {
                        compare = Float.compare(SizeValues.height(boundsSize), SizeValues.height(viewport));
                    } else if (ordinal == 1) {
                        compare = Float.compare(SizeValues.width(boundsSize), SizeValues.width(viewport));
                    } else {
                        ErrorLogger.unreachable();
                        return 0.0f;
                    }
                    // A request larger than the viewport on the scroll axis stops the walk, and
                    // the last fitting one seen is kept. With requests [A fits, B too big, C fits,
                    // D fits] and D newest, the walk selects D, then C, then breaks at B and
                    // returns C. If the newest request is already too big, it is used itself.
                    if (compare > 0) {
                        if (selectedRect == null) {
                            selectedRect = bounds;
                        }
                        break;
                    }
                    selectedRect = bounds;
                }
                i--;
            } while (i >= 0);
        }
        if (selectedRect == null) {
            // With no usable request, the focused element's rectangle is used only while a
            // shrink-triggered animation has started.
            if (bringIntoViewNode.animationStarted) {
                targetRect = bringIntoViewNode.getTargetRect();
            }
            if (targetRect == null) {
                return 0.0f;
            }
            selectedRect = targetRect;
        }
        long viewportBounds = IntSizes.toSize(bringIntoViewNode.viewportSize);
        int ordinal = bringIntoViewNode.orientation.ordinal();
        // The distance comes from the leading edge and extent of the rectangle on the scroll axis
        // compared with the viewport's extent on that axis.
        if (ordinal != 0) {
            if (ordinal == 1) {
                float left = selectedRect.left;
                return scrollSpec.calculateScrollDistance(left, selectedRect.right - left, SizeValues.width(viewportBounds));
            }
            ErrorLogger.unreachable();
            return 0.0f;
        }
        float top = selectedRect.top;
        return scrollSpec.calculateScrollDistance(top, selectedRect.bottom - top, SizeValues.height(viewportBounds));
    }

    @Override
    public final void setCallback(ElementCoordinates elementCoordinates) {
    }

    @Override
    public final void setTimeout(long size) {
        long previousSize = this.viewportSize;
        this.viewportSize = size;
        int ordinal = this.orientation.ordinal();
        int comparison;
        if (ordinal == 0) {
            // Only the scroll-axis dimension matters. For ordinal 0 the low-bit heights are
            // compared, so going from height 800 to 500 gives a negative result and continues,
            // while an equal or larger size returns.
            comparison = IntComparisons.compare((int) (size & 4294967295L), (int) (4294967295L & previousSize));
        } else if (ordinal == 1) {
            comparison = IntComparisons.compare((int) (size >> 32), (int) (previousSize >> 32));
        } else {
            ErrorLogger.unreachable();
            return;
        }
        if (comparison >= 0) {
            return;
        }
        Rect2 targetRect = getTargetRect();
        if (targetRect != null) {
            Rect2 previousRect = this.lastTargetRect;
            // On the first shrink there is no remembered rectangle, so the current one is tested
            // against the old size.
            if (previousRect == null) {
                previousRect = targetRect;
            }
            // Starts only if no animation is pending and the target was in view at the old size
            // but not at the new one. A target that was already out of view is not chased.
            if (!this.animationRunning && !this.animationStarted && isCentered(previousRect, previousSize) && !isCentered(targetRect, size)) {
                this.animationStarted = true;
                launchAnimation();
            }
            // Remembered so that the next shrink compares against this position.
            this.lastTargetRect = targetRect;
        }
    }

    @Override
    public final boolean syncProperties() {
        return false;
    }

    public final Rect2 getTargetRect() {
        // Returns null when the node is detached, when no coordinates are held, or when they are
        // detached. Bounds are measured relative to this node's own coordinates.
        if (attached) {
            CoordinatorNode parentCoordinates = NodeStack.requireCoordinates(this);
            ElementCoordinates elementCoordinates = this.coordinates;
            if (elementCoordinates != null) {
                if (!elementCoordinates.isAttached()) {
                    elementCoordinates = null;
                }
                if (elementCoordinates != null) {
                    return parentCoordinates.boundsOf(elementCoordinates, false);
                }
            }
        }
        return null;
    }

    public final boolean isCentered(Rect2 rect2, long size) {
        long scrollOffset = calculateScrollOffset(rect2, size);
        // The rectangle counts as centered when the ScrollSpec asks for at most 0.5 of scroll on
        // each axis.
        return Math.abs(PackedValue.getX(scrollOffset)) <= 0.5f && Math.abs(PackedValue.getY(scrollOffset)) <= 0.5f;
    }

    public final void launchAnimation() {
        ScrollSpec scrollSpec = (ScrollSpec) StateAccessor.currentValueOf(this, ScrollSpecs.LOCAL_SPEC);
        // Stops a second animation from starting on top of one that is still running.
        if (this.animationRunning) {
            Logger3.illegalState("launchAnimation called when previous animation was running");
        } else {
            ScrollAnimation animation = new ScrollAnimation(scrollSpec.getAnimationSpec());
            CoroutineLauncher.launch(getCoroutineScope(), null, new BringIntoViewAnimation(this, animation, scrollSpec, null), 1);
        }
    }

    public final long calculateScrollOffset(Rect2 rect2, long size) {
        long viewport = IntSizes.toSize(size);
        int ordinal = this.orientation.ordinal();
        // The offset has a component only along the scroll axis, and the other component is zero.
        if (ordinal == 0) {
            ScrollSpec scrollSpec = (ScrollSpec) StateAccessor.currentValueOf(this, ScrollSpecs.LOCAL_SPEC);
            float top = rect2.top;
            return Offsets.offset(0.0f, scrollSpec.calculateScrollDistance(top, rect2.bottom - top, SizeValues.height(viewport)));
        }
        if (ordinal != 1) {
            ErrorLogger.unreachable();
            return 0L;
        }
        ScrollSpec scrollSpec = (ScrollSpec) StateAccessor.currentValueOf(this, ScrollSpecs.LOCAL_SPEC);
        float left = rect2.left;
        return Offsets.offset(scrollSpec.calculateScrollDistance(left, rect2.right - left, SizeValues.width(viewport)), 0.0f);
    }
}
