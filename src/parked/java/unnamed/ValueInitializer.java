/*
 * Reads the holder's current value and source on each invoke and returns source.compute(holder,
 * value). With a null value it logs an error and returns null without calling the source.
 */
package unnamed;

public final class ValueInitializer extends LambdaBase implements wd2 {
    final ValueHolder outer;

    public ValueInitializer(ValueHolder holder) {
        super(0);
        this.outer = holder;
    }

    @Override
    public final Object invoke() {
        ValueHolder holder = this.outer;
        ValueSource source = holder.source;
        Object obj = holder.value;
        if (obj != null) {
            return source.compute(holder, obj);
        }
        Logger3.error("Value should be initialized");
        return null;
    }
}
