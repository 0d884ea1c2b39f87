/*
 * Holds one shared ConfigOptions, built once at class load from OptionSet.DEFAULT and fixed
 * arguments.
 */
package unnamed;

public abstract class DefaultOptions {
    public static final ConfigOptions DEFAULT_OPTIONS;
    static {
        OptionSet options = OptionSet.DEFAULT;
        DEFAULT_OPTIONS = new ConfigOptions(-1759434350, false, options);
    }

}
