/*
 * Caches the first value produced by the delegate and returns that same object on every later
 * call. Double-checked locking on this, with a volatile flag, lets calls after the first skip the
 * lock.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier2 implements ValueSupplier, Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * Both cache fields are transient, so a deserialized copy starts uninitialized and calls the
     * delegate again.
     */
    public transient volatile boolean initialized;
    public transient Object value;
    final ValueSupplier delegate;

    public MemoizingSupplier2(DelegateSupplier delegateSupplier) {
        this.delegate = delegateSupplier;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object t = this.delegate.get();
                    // value is written before the volatile flag, so any thread that sees
                    // initialized as true also sees the value.
                    this.value = t;
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        // Once computed, the cached value is shown instead of the delegate. For example, after
        // returning 5 this yields "Suppliers.memoize(<supplier that returned 5>)".
        if (this.initialized) {
            String valueOf2 = String.valueOf(this.value);
            obj = new StringBuilder(valueOf2.length() + 25).append("<supplier that returned ").append(valueOf2).append(">").toString();
        } else {
            obj = this.delegate;
        }
        String valueOf = String.valueOf(obj);
        return new StringBuilder(valueOf.length() + 19).append("Suppliers.memoize(").append(valueOf).append(")").toString();
    }
}
