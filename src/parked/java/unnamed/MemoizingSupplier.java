/*
 * Computes a delegate's value at most once and caches it for every later call. get uses
 * double-checked locking: the volatile initialized flag is read without the lock, then checked
 * again inside it before the delegate runs. value is written before initialized is set to true, so
 * a thread that sees the flag also sees the value. toString relies on the delegate being cleared
 * after the first computation.
 */
package unnamed;

import java.util.Objects;

public final class MemoizingSupplier implements ValueSupplier {
    public volatile SupplierDelegate delegate;
    public volatile boolean initialized;
    public Object value;

    @Override // unnamed.ValueSupplier
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    ValueSupplier supplier = this.delegate;
                    // A null delegate here fails with NullPointerException, and initialized stays
                    // false.
                    Objects.requireNonNull(supplier);
                    Object computed = supplier.get();
                    this.value = computed;
                    this.initialized = true;
                    // Dropping the delegate frees it and lets toString tell that the value is
                    // computed.
                    this.delegate = null;
                    return computed;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            String strValueOf = String.valueOf(this.value);
            // Capacity 25 is the length of the fixed text, 24 plus 1. For a computed value of 5,
            // the result is "Suppliers.memoize(<supplier that returned 5>)".
            StringBuilder sb = new StringBuilder(strValueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(strValueOf);
            sb.append(">");
            obj = sb.toString();
        }
        String strValueOf2 = String.valueOf(obj);
        // Capacity 19 is "Suppliers.memoize(" at 18 characters plus the closing parenthesis.
        StringBuilder sb2 = new StringBuilder(strValueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(strValueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
