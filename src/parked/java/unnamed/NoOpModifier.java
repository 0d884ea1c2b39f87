/*
 * Identity modifier: then returns the other modifier unchanged, matches answers true without
 * calling the predicate, and apply returns initial without invoking the operation.
 */
package unnamed;

public final class NoOpModifier implements Modifier {
    public static final NoOpModifier INSTANCE = new NoOpModifier();

    @Override
    public final String toString() {
        return "Modifier";
    }

    @Override // unnamed.Modifier
    public final Modifier then(Modifier other) {
        return other;
    }

    @Override // unnamed.Modifier
    public final boolean matches(Function1 predicate) {
        return true;
    }

    @Override // unnamed.Modifier
    public final Object apply(Object initial, Function2 operation) {
        return initial;
    }
}
