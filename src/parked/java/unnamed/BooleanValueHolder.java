/*
 * LazyValue that holds a fixed boolean and returns it boxed as a Boolean.
 */
package unnamed;

public final class BooleanValueHolder implements LazyValue {
    public final boolean value;

    public BooleanValueHolder(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
