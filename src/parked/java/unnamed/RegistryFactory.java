/*
 * A no-argument function that builds a fresh RegistryImpl on each call from the captured
 * RegistryHolder and Defaults.INSTANCE.
 */
package unnamed;

public final class RegistryFactory extends LambdaBase implements NoArgFunction {
    final RegistryHolder $currentRegistry;

    public RegistryFactory(RegistryHolder registryHolder) {
        super(0);
        this.$currentRegistry = registryHolder;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        return new RegistryImpl(this.$currentRegistry, Defaults.INSTANCE);
    }
}
