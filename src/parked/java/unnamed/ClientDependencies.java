/*
 * Groups three collaborators, set once in the constructor and exposed as public final fields.
 */
package unnamed;

public final class ClientDependencies {
    public final ConfigTypeA primary;
    public final DelegatingCallback secondary;
    public final MetricsState tertiary;

    public ClientDependencies(ConfigTypeA configA, DelegatingCallback configB, MetricsState configC) {
        this.primary = configA;
        this.secondary = configB;
        this.tertiary = configC;
    }
}
