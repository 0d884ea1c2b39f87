/*
 * Creates loaders that all share the provider given at construction. build ignores the registry
 * passed in, and teardown does nothing.
 */
package unnamed;

public final class EffectFactory implements LoaderFactory {

    public final SourceProvider action;

    public EffectFactory(SourceProvider sourceProvider) {
        this.action = sourceProvider;
    }

    @Override
    public final Loader build(LoaderRegistry scope) {
        return new MultiSourceModelLoader(2, this.action);
    }

    @Override
    public final void teardown() {
    }
}
