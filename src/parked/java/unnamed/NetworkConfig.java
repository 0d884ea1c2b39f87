/*
 * Snapshot of a NetworkConfigBuilder. The constructor copies each of the builder's eleven fields
 * once, so reassigning a builder field afterwards does not change a config that already exists.
 */
package unnamed;

public final class NetworkConfig {
    public final String  appId;
    public final String  appKey;
    public final String  host;
    public final String  path;
    public final CredentialProvider credentials;
    public final String  region;
    /**
     * The Boolean and Integer fields are boxed, so a value the builder left null stays null here
     * and must be checked before unboxing.
     */
    public final Boolean secure;
    public final Boolean debug;
    public final Boolean cacheEnabled;
    public final Integer timeoutMillis;
    public final Integer retryCount;

    public NetworkConfig(NetworkConfigBuilder builder) {
        this.appId          = builder.appId;
        this.appKey         = builder.appKey;
        this.host           = builder.host;
        this.path           = builder.path;
        // Throws ClassCastException if the builder's credentials value is not a
        // CredentialProvider.
        this.credentials    = (CredentialProvider) builder.credentials;
        this.region         = builder.region;
        this.secure         = builder.secure;
        this.debug          = builder.debug;
        this.cacheEnabled   = builder.cacheEnabled;
        this.timeoutMillis  = builder.timeoutMillis;
        this.retryCount     = builder.retryCount;
    }
}
