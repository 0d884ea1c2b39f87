/*
 * One-argument predicate that returns Boolean true when a TypedEntry's type equals the captured
 * class; a null item fails with NullPointerException at getClass.
 */
package unnamed;

public final class ClassFilterBlock extends LambdaBase implements Function1 {
    final Class clazz;

    public ClassFilterBlock(Class clazz) {
        super(1);
        this.clazz = clazz;
    }

    @Override
    public final Object invoke(Object item) {
        TypedEntry entry = (TypedEntry) item;
        Class target = this.clazz;
        entry.getClass();
        return entry.type.equals(target);
    }
}
