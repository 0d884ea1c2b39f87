/*
 * Handles a request to lay out list items beyond a lazy list's visible bounds for a focus search
 * leaving a source node. It first walks up the node tree to the nearest ancestor focus target; if
 * that ancestor sees the same beyond-bounds layout as the source, it returns null. Otherwise it
 * maps the direction, starts an interval just past the visible items, and widens it one item at a
 * time, remeasuring each time, until the callback returns a value or no content remains. The
 * interval is then dropped and the list remeasured. The attach and detach hooks do nothing.
 */
package unnamed;

import java.util.Collection;

public abstract class BeyondBoundsLayoutBase implements NodeLifecycle {
    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    public static final Object searchBeyondBounds(FocusTargetModifierNode source, int i, Function1 function1) {
        LayoutModifierNode layoutModifierNode = source.node;
        // An unattached source is logged and yields null without calling the callback.
        if (!layoutModifierNode.isAttached) {
            Logger3.error("visitAncestors called on an unattached node");
            return null;
        }
        Object result = null;
        // The walk starts at the source's own parent within its layout node, then continues from
        // the tail of each ancestor layout node.
        LayoutModifierNode current = layoutModifierNode.parent;
        NodeParent layoutNode = ContextScope.requireLayoutNode(source);
        LayoutModifierNode found;
        // Walk up the ancestors to find the nearest enclosing focus target
        loop0: while (true) {
            if (layoutNode == null) {
                found = null;
                break;
            }
            // A layout node whose aggregate child kinds lack the 0x400 bit is skipped as a whole;
            // only nodes carrying that bit are examined.
            if ((((LayoutModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        MutableVector stack = null;
                        while (found != null) {
                            if (found instanceof FocusTargetModifierNode) {
                                break loop0;
                            }
                            // For a delegating node, the delegates carrying the bit are collected.
                            // With exactly one, the search descends into it directly. With
                            // several, they go on a stack and are popped one at a time, so every
                            // branch is searched.
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingModifierNode) {
                                LayoutModifierNode delegate = ((DelegatingModifierNode) found).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new LayoutModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Pops the next pending candidate, or gives null when the stack is
                            // empty or was never created; null ends the scan of this node and
                            // moves on to its parent.
                            found = ContextScope.pop(stack);
                        }
                    }
                }
            }
            // Climbs to the parent layout node and continues from the tail of its chain. Without a
            // parent, current becomes null and the next pass ends the walk with found set to null.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodeChain = layoutNode.nodes;
                if (nodeChain != null) {
                    current = (TailNode) nodeChain.tail;
                    continue;
                }
            }
            current = null;
        }
        FocusTargetModifierNode focusTargetModifierNode = (FocusTargetModifierNode) found;
        if (focusTargetModifierNode != null) {
            ModifierLocalKey key = BeyondBoundsLocals.beyondBoundsLayout;
            // When the ancestor focus target resolves to the same beyond-bounds layout, the source
            // returns null without calling the callback.
            if (Intrinsics.areEqual((LazyBeyondBoundsLayout) focusTargetModifierNode.getCurrent(key), (LazyBeyondBoundsLayout) source.getCurrent(key))) {
                return null;
            }
        }
        LazyBeyondBoundsLayout layout = (LazyBeyondBoundsLayout) source.getCurrent(BeyondBoundsLocals.beyondBoundsLayout);
        if (layout != null) {
            // Map the requested direction to the layout direction
            int direction = 5;
            if (i != 5) {
                direction = 6;
                if (i != 6) {
                    direction = 3;
                    if (i != 3) {
                        direction = 4;
                        if (i != 4) {
                            direction = 2;
                            if (i != 1) {
                                if (i != 2) {
                                    Logger3.error("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                                direction = 1;
                            }
                        }
                    }
                }
            }
            UiActionHandler uiActionHandler = layout.info;
            BeyondBoundsState state = layout.state;
            ListScrollState listState = state.listState;
            // listState and scrollState refer to the same object.
            ListScrollState scrollState = state.listState;
            int totalItems = listState.getLayoutInfo().totalItemsCount;
            int extraItems = state.beyondBoundsItemCount;
            // With no items, or nothing visible, the callback runs once with the empty scope and
            // no interval is added.
            if (totalItems > 0 && !((Collection) scrollState.getLayoutInfo().visibleItemsInfo).isEmpty()) {
                int min;
                // The first interval is a single index. Going forward, it is the last visible
                // index plus beyondBoundsItemCount, capped at the last item: last visible 9, count
                // 2 and 50 items give 11. Going backward, it is the first visible index minus the
                // count, floored at 0: first visible 1 gives 0.
                if (layout.isForward(direction)) {
                    min = Math.min(scrollState.getLayoutInfo().totalItemsCount - 1, ((VisibleItemInfo) ListExtensions.last(scrollState.getLayoutInfo().visibleItemsInfo)).index + extraItems);
                } else {
                    min = Math.max(0, ((IntState) scrollState.scrollPosition.indexState).getIntValue() - extraItems);
                }
                DialogHolder dialogHolder = new DialogHolder();
                uiActionHandler.getClass();
                MutableVector intervals = (MutableVector) uiActionHandler.intervals;
                BoundsInterval initialInterval = new BoundsInterval(min, min);
                intervals.add(initialInterval);
                dialogHolder.element = initialInterval;
                // The body runs before each callback call, so the first call already sees one
                // extra item: going forward, [11, 11] becomes [11, 12]. The loop stops once the
                // callback returns non-null or hasMoreContent reports nothing further in that
                // direction.
                for (; result == null && layout.hasMoreContent((BoundsInterval) dialogHolder.element, direction); result = function1.onResult(new BeyondBoundsScope(layout, dialogHolder, direction))) {
                    BoundsInterval activeInterval = (BoundsInterval) dialogHolder.element;
                    int start = activeInterval.start;
                    int end = activeInterval.end;
                    if (layout.isForward(direction)) {
                        end++;
                    } else {
                        start--;
                    }
                    BoundsInterval nextInterval = new BoundsInterval(start, end);
                    // The new interval is added before the old one is removed, so the intervals
                    // vector always holds the current range between the two steps.
                    intervals.add(nextInterval);
                    intervals.remove((BoundsInterval) dialogHolder.element);
                    dialogHolder.element = nextInterval;
                    NodeParent remeasureNode = scrollState.remeasureNode;
                    if (remeasureNode != null) {
                        remeasureNode.remeasure();
                    }
                }
                // Removing the last interval and remeasuring means the list is measured again
                // without the beyond-bounds range.
                intervals.remove((BoundsInterval) dialogHolder.element);
                NodeParent remeasureNode = scrollState.remeasureNode;
                if (remeasureNode != null) {
                    remeasureNode.remeasure();
                }
                return result;
            }
            return function1.onResult(LazyBeyondBoundsLayout.emptyScope);
        }
        return null;
    }
}
