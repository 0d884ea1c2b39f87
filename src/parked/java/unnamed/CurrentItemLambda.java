/*
 * Each call reads the lazy value to get a provider function, invokes it, and returns the result
 * cast to MeasureState.
 */
package unnamed;

public final class CurrentItemLambda extends LambdaBase implements Function0 {
    final LazyValue currentItemProvider;

    public CurrentItemLambda(LazyValue currentItemProvider) {
        super(0);
        this.currentItemProvider = currentItemProvider;
    }

    @Override
    public final Object invoke() {
        Function0 provider = (Function0) this.currentItemProvider.getValue();
        return (MeasureState) provider.invoke();
    }
}
