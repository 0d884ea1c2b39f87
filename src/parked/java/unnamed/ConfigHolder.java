/*
 * Holds one shared ConfigOptions, built at class initialisation from a fixed integer, false and
 * OptionFlag.DEFAULT.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final ConfigOptions DEFAULT_CONFIG;
    static {
        ConfigOptions configOptions = new ConfigOptions(-1741544742, false, OptionFlag.DEFAULT);
        DEFAULT_CONFIG = configOptions;
    }
}
