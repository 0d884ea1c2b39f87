/*
 * A keyed context element that fills in the element operations for a single fixed key. fold passes
 * the accumulator and this element to the operation, while get, minusKey and plus defer to
 * IndexPreconditions helpers, given this element and the argument.
 */
package unnamed;

public abstract class AbstractContextElement implements MapEntry {
    public final MapKey key;

    public AbstractContextElement(MapKey key2) {
        this.key = key2;
    }

    @Override
    public final Object fold(Object obj, FoldOperation operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public MapEntry get(MapKey key2) {
        return IndexPreconditions.get(this, key2);
    }

    @Override
    public CoroutineContextNode minusKey(MapKey key2) {
        return IndexPreconditions.minusKey(this, key2);
    }

    @Override
    public final CoroutineContextNode plus(CoroutineContextNode coroutineContextNode) {
        return IndexPreconditions.plus(this, coroutineContextNode);
    }

    @Override // unnamed.MapEntry
    public final MapKey getKey() {
        return this.key;
    }
}
