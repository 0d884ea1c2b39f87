/*
 * Holds two constant int arrays, built once in the static initializer when the class loads.
 */
package unnamed;

public abstract class StyleableIds {
    public static final int[] THEME_ATTRS;
    public static final int[] COLOR_ATTRS;

    static {
        THEME_ATTRS = new int[] {16842931, 2130969407, 2130969408, 2130969409, 2130969458, 2130969471, 2130969472};
        COLOR_ATTRS = new int[] {2130969371, 2130970064};
    }
}
