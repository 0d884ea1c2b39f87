/*
 * Builds one shared as0 instance at class load from fixed arguments.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final as0 DEFAULT_CONFIG;

    static {
        uh content = uh.d;
        DEFAULT_CONFIG = new as0(671295101, false, content);
    }
}
