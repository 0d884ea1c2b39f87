/*
 * Single-argument function that releases its held manager when called. It returns
 * EmptyResult.INSTANCE whatever the argument's value is. The argument must be a PackedValue, or
 * the cast throws.
 */
package unnamed;

public final class ManagerReleaseLambda extends BaseLambda implements SingleArgFunction {
    final ManagerHolder $manager;

    public ManagerReleaseLambda(ManagerHolder managerHolder) {
        super(1);
        this.$manager = managerHolder;
    }

    @Override
    public final Object call(Object obj) {
        long value = ((PackedValue) obj).value;
        this.$manager.release();
        return EmptyResult.INSTANCE;
    }
}
