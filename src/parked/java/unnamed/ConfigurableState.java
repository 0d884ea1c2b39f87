/*
 * Writes this node's retry settings into a config builder. The flag key is always set to true, and
 * one RetryConfig, built from this node and its retry flag, goes under the cache key or the
 * no-cache key depending on cacheEnabled.
 */
package unnamed;

public final class ConfigurableState
extends LayoutModifierNode
implements StateConfigurable {
    public boolean retry;
    public boolean cacheEnabled;
    public ScreenState state;

    @Override
    public final void configure(ConfigBuilder configBuilder) {
        ConfigKey flagKey = StoreKeys.flagKey;
        flagKey.set(configBuilder, Boolean.TRUE);
        RetryConfig config = new RetryConfig(new ValueProvider(this), new ValueReceiver(this), this.retry);
        if (this.cacheEnabled) {
            ConfigKey configKey = StoreKeys.cacheKey;
            configKey.set(configBuilder, config);
            return;
        }
        ConfigKey noCacheKey = StoreKeys.noCacheKey;
        noCacheKey.set(configBuilder, config);
    }

    @Override
    public final boolean isLoading() {
        // Both answers are fixed: it never reports loading or asks for a retry.
        return false;
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }
}
