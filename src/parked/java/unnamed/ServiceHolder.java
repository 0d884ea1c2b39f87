/*
 * Immutable holder of three collaborators, stored as given without null checks; the constructor's
 * parameter names differ from the field names.
 */
package unnamed;

public final class ServiceHolder {
    public final ConfigTypeA primary;
    public final ConfigTypeB secondary;
    public final ConfigTypeC tertiary;

    public ServiceHolder(ConfigTypeA primaryService, ConfigTypeB factory, ConfigTypeC provider)
    {
        super();

        this.primary = primaryService;
        this.secondary = factory;
        this.tertiary = provider;
    }

}
