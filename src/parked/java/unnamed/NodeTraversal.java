/*
 * Provides static helpers that walk a tree of layout nodes, each holding a linked chain of
 * modifier nodes, to find PointerInputModifier entries. The three ancestor walks start at the
 * given node's parent in its own chain and climb through parent links. When a chain's top is
 * reached, they move to the parent layout node and resume from its tail. The subtree walk instead
 * descends, using an explicit stack of entries. Only nodes whose kindSet carries bit 262144 are
 * inspected, and delegating nodes are expanded in place using a lazily created MutableVector for
 * extra delegates. drawChildren is separate and stacks items vertically.
 */
package unnamed;

import java.util.ArrayList;

public abstract class NodeTraversal {

    /**
     * Each item's content is drawn with the same arguments, and the surface is then translated
     * down by that item's height before the next item is drawn. The translations are not undone in
     * this method.
     */
    public static final void drawChildren(LineMetrics metrics, Canvas2 surface, Density graphicsLayer, float canvas, LayoutDirection layoutCoordinates, GraphicsContext outerBoxHeight, AbstractCoroutineContextElement innerBoxWidth) {
        ArrayList items = metrics.items;
        int index = 0;
        for (int size = items.size(); index < size; ++index) {
            NodeWrapper item = (NodeWrapper) items.get(index);
            item.content.draw(surface, graphicsLayer, canvas, layoutCoordinates, outerBoxHeight, innerBoxWidth);
            surface.translate(0.0F, item.content.getHeight());
        }
    }
    /**
     * Returns the nearest ancestor PointerInputModifier whose key equals the given object, or null
     * when the search runs out. An unattached node logs an error and also yields null. The key
     * argument's equals is called, so it must not be null.
     */
    public static final PointerInputModifier findAncestorByKey(Lifecycle screenSpaceScene, final Object backgroundRect) {
        if (!((LayoutModifierNode) screenSpaceScene).node.attached) {
            Logger3.error("visitAncestors called on an unattached node");
            return null;
        }

        LayoutModifierNode current = ((LayoutModifierNode) screenSpaceScene).node.parent;
        NodeParent ancestor = NodeStack.layoutNodeOf(screenSpaceScene);

        while (ancestor != null) {
            // The chain head's childKindSet acts as a gate: without the bit, none of this layout
            // node's chain is visited.
            if ((((LayoutModifierNode) ancestor.nodes.head).childKindSet & 262144) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 262144) == 0) {
                        continue;
                    }
                    LayoutModifierNode node = current;
                    MutableVector visitor = null;
                    // node is the current candidate and visitor holds pending delegates.
                    // NodeStack.pop supplies the next candidate once the current one is used up.
                    while (node != null) {
                        if (node instanceof PointerInputModifier) {
                            PointerInputModifier self = (PointerInputModifier) node;
                            if (!backgroundRect.equals(((PointerInputModifier) node).getKey())) {
                                node = NodeStack.pop(visitor);
                                continue;
                            }
                            return self;
                        }
                        // Nodes lacking the bit, and nodes that are neither PointerInputModifier
                        // nor delegating, contribute nothing and are replaced by the next pending
                        // entry.
                        if ((node.kindSet & 262144) == 0 || !(node instanceof DelegatingModifierNode)) {
                            node = NodeStack.pop(visitor);
                            continue;
                        }
                        // Delegates are followed along child links, keeping only those with the
                        // bit. For example, with delegates A (bit), B (no bit) and C (bit), A
                        // becomes node, B is skipped, and C raises count to 2, so A and C are both
                        // pushed and node is cleared. Exactly one match is visited next without
                        // allocating; with zero or several, the next candidate comes from pop.
                        LayoutModifierNode delegate = ((DelegatingModifierNode) node).delegate;
                        int count = 0;
                        while (delegate != null) {
                            if ((delegate.kindSet & 262144) == 0) {
                                delegate = delegate.child;
                                continue;
                            }
                            ++count;
                            if (count == 1) {
                                node = delegate;
                                delegate = delegate.child;
                            } else {
                                if (visitor == null) {
                                    visitor = new MutableVector(new LayoutModifierNode[16]);
                                }
                                if (node != null) {
                                    visitor.add(node);
                                    node = null;
                                }
                                visitor.add(delegate);
                                delegate = delegate.child;
                            }
                        }
                        if (count != 1) {
                            node = NodeStack.pop(visitor);
                        }
                    }
                }
            }
            ancestor = ancestor.getParentNode();
            // The walk resumes at the tail of the parent layout node's chain and climbs from there
            // through parent links. A null parent layout node ends the loop.
            current = (ancestor != null && ancestor.nodes != null) ? (TailNode) ancestor.nodes.tail : null;
        }

        return null;
    }

    /**
     * Finds the nearest ancestor of the same kind as the given node. A match needs an equal key,
     * compared null-safely by Intrinsics.areEqual, and exactly the same runtime class, so a
     * subclass instance does not match. Unattached nodes and the upward order are handled as in
     * findAncestorByKey.
     */
    public static final PointerInputModifier findMatchingAncestor(final PointerInputModifier screenSpaceScene) {
        if (!((LayoutModifierNode) screenSpaceScene).node.attached) {
            Logger3.error("visitAncestors called on an unattached node");
            return null;
        }

        LayoutModifierNode visitor = ((LayoutModifierNode) screenSpaceScene).node.parent;
        NodeParent current = NodeStack.layoutNodeOf(screenSpaceScene);

        while (current != null) {
            if ((((LayoutModifierNode) current.nodes.head).childKindSet & 262144) != 0) {
                for (; visitor != null; visitor = visitor.parent) {
                    if ((visitor.kindSet & 262144) == 0) {
                        continue;
                    }
                    LayoutModifierNode node = visitor;
                    MutableVector stack = null;
                    while (node != null) {
                        if (node instanceof PointerInputModifier) {
                            PointerInputModifier pointer = (PointerInputModifier) node;
                            if (Intrinsics.areEqual(screenSpaceScene.getKey(), ((PointerInputModifier) node).getKey())
                                    && screenSpaceScene.getClass() == pointer.getClass()) {
                                return pointer;
                            }
                            node = NodeStack.pop(stack);
                        } else if ((node.kindSet & 262144) != 0 && node instanceof DelegatingModifierNode) {
                            LayoutModifierNode sub = ((DelegatingModifierNode) node).delegate;
                            int count = 0;
                            while (sub != null) {
                                if ((sub.kindSet & 262144) == 0) {
                                    sub = sub.child;
                                    continue;
                                }
                                ++count;
                                if (count == 1) {
                                    node = sub;
                                    sub = sub.child;
                                } else {
                                    if (stack == null) {
                                        stack = new MutableVector(new LayoutModifierNode[16]);
                                    }
                                    if (node != null) {
                                        stack.add(node);
                                        node = null;
                                    }
                                    stack.add(sub);
                                    sub = sub.child;
                                }
                            }
                            // A single matching delegate becomes the next candidate without
                            // touching the stack. Zero or several fall through to pop.
                            if (count == 1) {
                                continue;
                            }
                            node = NodeStack.pop(stack);
                        } else {
                            node = NodeStack.pop(stack);
                        }
                    }
                }
            }
            current = current.getParentNode();
            visitor = (current != null && current.nodes != null) ? (TailNode) current.nodes.tail : null;
        }
        return null;
    }

    /**
     * Calls the function on each ancestor whose key is the hover-icon key string and whose class
     * is exactly PointerHoverIconModifier, nearest first. Other PointerInputModifier ancestors are
     * passed over. A false result ends the whole walk at once.
     */
    public static final void visitAncestors(PointerHoverIconModifier screenSpaceScene, final Function1 backgroundRect) {
        if (!((LayoutModifierNode) screenSpaceScene).node.attached) {
            Logger3.error("visitAncestors called on an unattached node");
            return;
        }

        LayoutModifierNode effect = ((LayoutModifierNode) screenSpaceScene).node.parent;
        NodeParent ancestor = NodeStack.layoutNodeOf(screenSpaceScene);

        while (ancestor != null) {
            if ((((LayoutModifierNode) ancestor.nodes.head).childKindSet & 262144) != 0) {
                for (; effect != null; effect = effect.parent) {
                    if ((effect.kindSet & 262144) == 0) {
                        continue;
                    }
                    LayoutModifierNode node = effect;
                    MutableVector stack = null;
                    while (node != null) {
                        if (node instanceof PointerInputModifier) {
                            PointerInputModifier candidate = (PointerInputModifier) node;
                            boolean proceed = true;
                            if ("androidx.compose.ui.input.pointer.PointerHoverIcon".equals(candidate.getKey())) {
                                Class nodeClass = candidate.getClass();
                                if (PointerHoverIconModifier.class == nodeClass) {
                                    // The function must return a non-null Boolean, because the
                                    // result is unboxed.
                                    proceed = (Boolean) backgroundRect.invoke(candidate);
                                }
                            }
                            if (!proceed) {
                                return;
                            }
                            node = NodeStack.pop(stack);
                            continue;
                        }
                        if ((node.kindSet & 262144) == 0 || !(node instanceof DelegatingModifierNode)) {
                            node = NodeStack.pop(stack);
                            continue;
                        }
                        LayoutModifierNode delegate = ((DelegatingModifierNode) node).delegate;
                        int count = 0;
                        while (delegate != null) {
                            if ((delegate.kindSet & 262144) == 0) {
                                delegate = delegate.child;
                                continue;
                            }
                            ++count;
                            if (count == 1) {
                                node = delegate;
                                delegate = delegate.child;
                            } else {
                                if (stack == null) {
                                    stack = new MutableVector(new LayoutModifierNode[16]);
                                }
                                if (node != null) {
                                    stack.add(node);
                                    node = null;
                                }
                                stack.add(delegate);
                                delegate = delegate.child;
                            }
                        }
                        if (count != 1) {
                            node = NodeStack.pop(stack);
                        }
                    }
                }
            }
            ancestor = ancestor.getParentNode();
            effect = (ancestor != null && ancestor.nodes != null) ? (TailNode) ancestor.nodes.tail : null;
        }
        return;
    }

    /**
     * Visits the given node's descendants depth first and calls the function on each one that has
     * an equal key and the same runtime class. An unattached node goes to ErrorLogger.fail instead
     * of being walked. The returned TraversalResult steers the walk: CancelTraversal stops
     * everything, SkipSubtreeAndContinueTraversal leaves the current entry and everything under
     * it, and ContinueTraversal goes on.
     */
    public static final void visitSubtree(PointerInputModifier pointerInputModifier, final Function1 function) {
        if (!((LayoutModifierNode) pointerInputModifier).node.attached) {
            ErrorLogger.fail("visitSubtreeIf called on an unattached node");
            throw null;
        } else {
            MutableVector nodes = new MutableVector(new LayoutModifierNode[16]);
            LayoutModifierNode child = ((LayoutModifierNode) pointerInputModifier).node.child;

            // The stack is seeded with the node's own child in its chain when there is one, and
            // otherwise with the entries that NodeStack.pushChildren adds.
            if (child != null) {
                nodes.add(child);
            } else {
                NodeStack.pushChildren(nodes, ((LayoutModifierNode) pointerInputModifier).node);
            }

            outer:
            while (nodes.isNotEmpty()) {
                // Entries are taken from the end, so the most recently pushed entry is processed
                // first.
                LayoutModifierNode node = (LayoutModifierNode) nodes.removeAt(nodes.size - 1);
                if ((node.childKindSet & 262144) != 0) {
                    // The popped entry's chain is walked forward through child links, and only
                    // nodes whose kindSet has the bit are inspected.
                    for (LayoutModifierNode n = node; n != null; n = n.child) {
                        if ((n.kindSet & 262144) == 0) {
                            continue;
                        }
                        LayoutModifierNode current = n;
                        MutableVector stack = null;

                        while (current != null) {
                            if (current instanceof PointerInputModifier) {
                                PointerInputModifier candidate = (PointerInputModifier) current;
                                TraversalResult ifResult;
                                if (Intrinsics.areEqual(pointerInputModifier.getKey(), candidate.getKey())
                                        && pointerInputModifier.getClass() == candidate.getClass()) {
                                    ifResult = (TraversalResult) function.invoke(candidate);
                                } else {
                                    // Nodes with a different key or class count as
                                    // ContinueTraversal, and the function is not called for them.
                                    ifResult = TraversalResult.ContinueTraversal;
                                }

                                if (ifResult == TraversalResult.CancelTraversal) {
                                    return;
                                }

                                if (ifResult == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    // Skipping jumps to the next stack entry before pushChildren
                                    // below runs, so nothing under this entry is queued. The rest
                                    // of the same chain is not visited either.
                                    continue outer;
                                }

                                current = NodeStack.pop(stack);
                            } else if ((current.kindSet & 262144) == 0 || !(current instanceof DelegatingModifierNode)) {
                                current = NodeStack.pop(stack);
                            } else {
                                LayoutModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                int count = 0;

                                while (delegate != null) {
                                    if ((delegate.kindSet & 262144) == 0) {
                                        delegate = delegate.child;
                                    } else {
                                        ++count;
                                        if (count == 1) {
                                            current = delegate;
                                            delegate = delegate.child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new LayoutModifierNode[16]);
                                            }

                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }

                                            stack.add(delegate);
                                            delegate = delegate.child;
                                        }
                                    }
                                }

                                if (count != 1) {
                                    current = NodeStack.pop(stack);
                                }
                            }
                        }
                    }
                }
                // Children are queued only after the whole chain has been checked, so descent
                // continues below this entry unless the walk was cancelled or skipped.
                NodeStack.pushChildren(nodes, node);
            }
        }
    }
}
