/*
 * Holds a single ProviderSource reference, set once in the constructor.
 */
package unnamed;

public final class ProviderHolder3 {
    public final ProviderSource provider;

    public ProviderHolder3(ProviderSource providerSource) {
        this.provider = providerSource;
    }
}
