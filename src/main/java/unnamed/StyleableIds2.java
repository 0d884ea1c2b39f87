/*
 * Holds fixed int arrays of attribute identifiers, two of which are empty. The arrays are public
 * and mutable, so every reader shares the same instances.
 */
package unnamed;

public abstract class StyleableIds2 {
    public static final int[] layoutAttrs = {16843173, 16843551, 16844359, 2130968632, 2130969392};
    public static final int[] itemAttrs = {2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209};
    public static final int[] placeholderAttrs = new int[0];
    public static final int[] defaultAttrs = new int[0];
    public static final int[] tagAttrs = {16843173, 16844052};
}
