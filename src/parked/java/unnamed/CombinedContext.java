/*
 * A persistent, left-linked list of context entries. Each node holds one entry, and its left part
 * is either another node or a single entry. Lookups walk leftward, and fold handles the left part
 * before this node's entry. plus folds the added context into this one, and minusKey rebuilds only
 * the nodes above the removed entry. Equality compares the entries by key, whatever their order.
 * Serialization goes through a flat array of entries built by writeReplace, and direct
 * deserialization is rejected.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class CombinedContext implements CoroutineContextNode, Serializable {

    private final MapEntry element;
    private final CoroutineContextNode left;

    public CombinedContext(MapEntry element, CoroutineContextNode left) {
        this.left = left;
        this.element = element;
    }

    @Override
    public final CoroutineContextNode plus(CoroutineContextNode context) {
        // Adding the empty context returns this unchanged. Otherwise the added context's entries
        // are folded onto this one with ContextLambda(2).
        return context == EmptyMapNode.INSTANCE ? this : (CoroutineContextNode) context.fold(this, new ContextLambda(2));
    }

    @Override
    public final Object fold(Object obj, BinaryFunction operation) {
        // Recurses into the left part first, so the operation sees the leftmost entry first and
        // this node's entry last.
        return operation.invoke(this.left.fold(obj, operation), this.element);
    }

    @Override
    public final CoroutineContextNode minusKey(MapKey key) {
        MapEntry found = this.element.get(key);
        CoroutineContextNode node = this.left;
        // When this node's own entry matches the key, removing it leaves just the left part.
        if (found != null) {
            return node;
        }
        CoroutineContextNode remaining = node.minusKey(key);
        // If the left part is unchanged, this node is returned as is. If the left part became
        // empty, only this entry remains. Otherwise a new node reuses this entry on top of the
        // shrunk left part.
        return remaining == this.left ? this : remaining == EmptyMapNode.INSTANCE ? this.element : new CombinedContext(this.element, remaining);
    }

    /**
     * Replaces this object during serialization with a SerializedContext that holds a flat array
     * of size() entries. fold fills the array leftmost first, and the counter must end at exactly
     * count.
     */
    private final Object writeReplace() {
        int count = size();
        final CoroutineContextNode[] nodes = new CoroutineContextNode[count];
        final Callback callback = new Callback();
        fold(Unit.INSTANCE, new BinaryFunction() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                CoroutineContextNode node = (CoroutineContextNode) obj2;
                CoroutineContextNode[] array = nodes;
                Callback counter = callback;
                int i = counter.element;
                counter.element = i + 1;
                array[i] = node;
                return Unit.INSTANCE;
            }
        });
        if (callback.element == count) {
            return new SerializedContext(nodes);
        }
        Logger3.error("Check failed.");
        return null;
    }

    public final int size() {
        // Starts at 2 because this node holds one entry and its left part holds at least one more;
        // each further CombinedContext along the left chain adds one. Example: a node over a node
        // over a single entry yields 3.
        int i = 2;
        CombinedContext current = this;
        while (true) {
            CoroutineContextNode node = current.left;
            current = node instanceof CombinedContext ? (CombinedContext) node : null;
            if (current == null) {
                return i;
            }
            i++;
        }
    }

    @Override
    public final MapEntry get(MapKey key) {
        CombinedContext current = this;
        while (true) {
            // Checks this node's entry and then walks left without recursion; the final part that
            // is not a CombinedContext answers the lookup itself.
            MapEntry found = current.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContextNode node = current.left;
            if (!(node instanceof CombinedContext)) {
                return node.get(key);
            }
            current = (CombinedContext) node;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CombinedContext) {
                CombinedContext other = (CombinedContext) obj;
                // With equal sizes, finding each of this context's entries in other under its own
                // key means the two hold the same entries, whatever their order.
                if (other.size() == size()) {
                    CombinedContext current = this;
                    boolean allMatch;
                    while (true) {
                        MapEntry entry = current.element;
                        if (!Intrinsics.areEqual(other.get(entry.getKey()), entry)) {
                            allMatch = false;
                            break;
                        }
                        CoroutineContextNode node = current.left;
                        if (!(node instanceof CombinedContext)) {
                            MapEntry last = (MapEntry) node;
                            allMatch = Intrinsics.areEqual(other.get(last.getKey()), last);
                            break;
                        } else {
                            current = (CombinedContext) node;
                        }
                    }
                    if (allMatch) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Adds this entry's hash to the left part's hash, so the value builds up along the chain.
        return this.element.hashCode() + this.left.hashCode();
    }

    @Override
    public final String toString() {
        // Folds the entries into one string with ContextLambda(0) and wraps the result in square
        // brackets.
        return StringBuilders.appendWithSuffix(new StringBuilder("["), (String) fold("", new ContextLambda(0)), ']');
    }

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Rejects any stream that names this class directly; only the proxy form written by
        // writeReplace can be read back.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }
}
