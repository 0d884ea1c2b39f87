/*
 * Provides the value of a Lazy2 built from the given function and ignores the scope argument; a
 * null function fails at construction.
 */
package unnamed;

public final class LazyValueProvider implements ValueProvider {
    public final Lazy2 lazyValue;

    public LazyValueProvider(Function0 function0) {
        function0.getClass();
        this.lazyValue = new Lazy2(function0);
    }

    @Override // unnamed.ValueProvider
    public final Object getValue(ValueScope valueScope) {
        return this.lazyValue.getValue();
    }
}
