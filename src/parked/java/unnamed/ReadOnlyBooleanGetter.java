/*
 * Function that reads the Boolean held by a LazyValue and returns that same object.
 */
package unnamed;

public final class ReadOnlyBooleanGetter extends LambdaBase implements Function0 {

    final LazyValue $writeable$delegate;

    public ReadOnlyBooleanGetter(LazyValue lazyValue) {
        super(0);
        this.$writeable$delegate = lazyValue;
    }

    @Override
    public final Object invoke() {
        Boolean bool = (Boolean) this.$writeable$delegate.getValue();
        // Unboxing makes a null value throw NullPointerException here instead of reaching the
        // caller.
        bool.booleanValue();
        return bool;
    }
}
