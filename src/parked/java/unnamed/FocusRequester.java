/*
 * Searches below a requester's registered focus target nodes for focusable targets and offers each
 * one to a predicate. Cancel and Default are shared marker instances: calling the search on either
 * of them, or on a requester with no registered nodes, logs an error and returns false. The walk
 * uses an explicit stack of nodes plus a pending list of delegates instead of recursion. A
 * registered node that is no longer attached aborts the whole search with false, even after an
 * earlier node matched.
 */
package unnamed;

public final class FocusRequester {
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Default = new FocusRequester();
    /**
     * Nodes the search starts from; the backing array begins with 16 slots.
     */
    public final MutableVector focusNodes = new MutableVector(new FocusTargetNode[16]);

    // Walks the nodes below every registered node and offers each matching target to the predicate.
    // Keeps going over the remaining registered nodes after a match; returns whether any target matched.
    public final boolean searchFocusTargets(Function1 predicate) {
        if (this == Cancel) {
            Logger3.error("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        if (this == Default) {
            Logger3.error("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        MutableVector mutableVector = this.focusNodes;
        if (!mutableVector.isNotEmpty()) {
            Logger3.error("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return false;
        }
        int i = 0;
        int i2 = mutableVector.size;
        if (i2 <= 0) {
            return false;
        }
        Object[] objArr = mutableVector.content;
        boolean z = false;
        do {
            FocusTargetNode focusTargetNode = (FocusTargetNode) objArr[i];
            LayoutModifierNode layoutModifierNode = ((LayoutModifierNode) focusTargetNode).node;
            if (!layoutModifierNode.isAttached) {
                Logger3.error("visitChildren called on an unattached node");
                return false;
            }
            // Each registered node gets a fresh stack. It is seeded with the node's child link or,
            // when there is none, with the children gathered by NodeTraversal.addChildren.
            MutableVector stack = new MutableVector(new LayoutModifierNode[16]);
            LayoutModifierNode firstChild = layoutModifierNode.child;
            if (firstChild == null) {
                NodeTraversal.addChildren(stack, layoutModifierNode);
            } else {
                stack.add(firstChild);
            }
            // 0x400 is the node kind this search is looking for
            search:
            while (stack.isNotEmpty()) {
                LayoutModifierNode node = (LayoutModifierNode) stack.removeAt(stack.size - 1);
                // A node whose aggregated child kinds lack bit 0x400 has no match in its chain, so
                // only its children are pushed. When the bit is present the chain is walked
                // instead, and its children are not pushed.
                if ((node.aggregateChildKinds & 0x400) == 0) {
                    NodeTraversal.addChildren(stack, node);
                    continue;
                }
                // Follows the child links down to the first node carrying bit 0x400; the inner
                // loop handles it and the break below ends this chain.
                for (; node != null; node = node.child) {
                    if ((node.kinds & 0x400) != 0) {
                        MutableVector pending = null;
                        while (node != null) {
                            if (node instanceof FocusableNode) {
                                FocusableNode target = (FocusableNode) node;
                                // A target that can take focus goes to the predicate directly. One
                                // that cannot is searched through with
                                // FocusTraversalHelper.findFocusTarget, using 7 and the same
                                // predicate. A true result ends the search below this registered
                                // node.
                                if (target.fetchFocusProperties().canFocus ? ((Boolean) predicate.invoke(target)).booleanValue() : FocusTraversalHelper.findFocusTarget(target, 7, predicate)) {
                                    z = true;
                                    break search;
                                }
                            } else if ((node.kinds & 0x400) != 0 && node instanceof DelegatingNode) {
                                LayoutModifierNode delegate = ((DelegatingNode) node).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 0x400) != 0) {
                                        if (++matches == 1) {
                                            node = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector(new LayoutModifierNode[16]);
                                            }
                                            if (node != null) {
                                                pending.add(node);
                                                node = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Nodes that are neither focusable nor single-match delegators
                            // continue with the next node taken from pending.
                            node = NodeTraversal.pop(pending);
                        }
                        // Only the first matching node in a chain is examined; the rest of that
                        // chain is not visited.
                        break;
                    }
                }
            }
            i++;
        } while (i < i2);
        return z;
    }
}
