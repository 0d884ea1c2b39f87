/*
 * Exposes one shared constant array of three integer identifiers.
 */
package unnamed;

public abstract class ThemeAttributes2 {
    public static final int[] ATTRS = {2130968750, 2130968899, 2130969857};
}
