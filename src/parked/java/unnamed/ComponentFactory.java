/*
 * Pairs a kind with a factory made at construction and uses it to create a Component in build.
 * Kind 1 holds a MultiTypeHandler and builds a ComponentImpl from it; every other kind holds a
 * DefaultFactory, and kind 0 builds a MultiSourceModelLoader from it.
 */
package unnamed;

public final class ComponentFactory implements BuildableFactory {
    public final int kind;
    public final Object factory;

    public ComponentFactory(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.factory = new MultiTypeHandler(10);
                return;
            default:
                this.factory = new DefaultFactory(7);
                return;
        }
    }

    private final void releaseFactory() {
    }

    private final void releaseKind() {
    }

    @Override // unnamed.BuildableFactory
    public final Component build(BuildContext buildContext) {
        int i = this.kind;
        Object obj = this.factory;
        // The casts rely on the constructor's pairing of kind and factory type, which lines up for
        // kinds 0 and 1.
        switch (i) {
            case 0:
                return new MultiSourceModelLoader(1, (DefaultFactory) obj);
            default:
                return new ComponentImpl((MultiTypeHandler) obj);
        }
    }

    @Override // unnamed.BuildableFactory
    public final void teardown() {
        switch (this.kind) {
        }
    }
}
