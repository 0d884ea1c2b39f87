/*
 * Static colour and cache values: primaryColor is built from three float components, and
 * memoryCache is a LogUtil created in the static block.
 */
package unnamed;

public abstract class ColorConfig {
    public static final ColorValue primaryColor = new ColorValue(0.4f, 0.0f, 0.2f);
    public static final LogUtil memoryCache;

    static {
        new ColorValue(0.0f, 0.0f, 0.2f);
        new ColorValue(0.4f, 0.0f, 1.0f);
        memoryCache = new LogUtil(25);
    }
}
