/*
 * Base for coroutine dispatchers that sit in a context under the key
 * CommonUtils2.secondaryInstance. Subclasses implement dispatchCore, and dispatch forwards to it
 * unchanged. get and minusKey accept either that plain key or a SubtypeContextKey whose own
 * identity or baseKey matches this element's key. In the second case the key's safeCast decides
 * whether this object counts as a match. isDispatchNeeded is false only for UnconfinedDispatcher.
 */
package unnamed;

public abstract class ContinuationDispatcherBase extends AbstractContextElement implements CoroutineContextElement {
    /**
     * Subtype key built on the same base key, with SharedLambdas.DISPATCHER_CAST as its cast.
     */
    public static final SubtypeContextKey DEFAULT_DISPATCHER = new SubtypeContextKey(CommonUtils2.secondaryInstance, SharedLambdas.DISPATCHER_CAST);

    public ContinuationDispatcherBase() {
        super(CommonUtils2.secondaryInstance);
    }

    @Override
    public final CoroutineContextNode minusKey(CoroutineContextKey key) {
        // getClass throws a NullPointerException for a null key.
        key.getClass();
        if (key instanceof SubtypeContextKey) {
            SubtypeContextKey kt_key = (SubtypeContextKey) key;
            // The element is removed only when safeCast accepts it. A matching key with a rejected
            // cast leaves this element in place.
            if ((this.key == kt_key || kt_key.baseKey == this.key) && ((CoroutineContextElement) kt_key.safeCast.invoke(this)) != null) {
                return EmptyMapNode.INSTANCE;
            }
        } else if (CommonUtils2.secondaryInstance == key) {
            return EmptyMapNode.INSTANCE;
        }
        return this;
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        key.getClass();
        if (key instanceof SubtypeContextKey) {
            SubtypeContextKey kt_key = (SubtypeContextKey) key;
            if (this.key == kt_key || kt_key.baseKey == this.key) {
                CoroutineContextElement element = (CoroutineContextElement) kt_key.safeCast.invoke(this);
                if (element != null) {
                    return element;
                }
                return null;
            }
            return null;
        } else if (CommonUtils2.secondaryInstance == key) {
            return this;
        } else {
            return null;
        }
    }

    public void dispatch(CoroutineContextNode context, Runnable block) {
        dispatchCore(context, block);
    }

    public boolean isDispatchNeeded() {
        return !(this instanceof UnconfinedDispatcher);
    }

    @Override
    public String toString() {
        // The text is the simple class name, then "@", then RangeFactory.hexAddress of this
        // object.
        return getClass().getSimpleName() + "@" + RangeFactory.hexAddress(this);
    }

    public abstract void dispatchCore(CoroutineContextNode context, Runnable block);
}
