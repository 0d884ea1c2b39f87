/*
 * Holds one shared PlaceholderValue, created with argument 0, for callers to reuse.
 */
package unnamed;

public abstract class Placeholders {
    public static final PlaceholderValue empty = new PlaceholderValue(0);
}
