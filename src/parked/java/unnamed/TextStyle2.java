/*
 * Holds default text-style values and a routine that overlays given attributes onto a KeyPart
 * style. Each parameter has an unset marker, meaning the style's own value is kept: 16L for
 * colors, UnitKt.isUnset for sizes and null for objects. The routine first tests whether every
 * given value is unset or equal to the current one, and if so returns the same instance. Otherwise
 * it builds a new foreground from fill or color and picks each attribute from the argument or from
 * the style.
 */
package unnamed;

public abstract class TextStyle2 {
    public static final long DefaultFontSize = UnitKt.sp(14);
    public static final long DefaultLetterSpacing = UnitKt.sp(0);
    public static final long DefaultBackgroundColor = ColorValues.BACKGROUND_DEFAULT;
    public static final ForegroundStyle DefaultForeground;

    static {
        // The default foreground is a plain color unless the default text color is itself the
        // unset marker.
        long textColor = ColorValues.TEXT_DEFAULT;
        // 16L marks an unset color
        DefaultForeground = textColor != 16L ? new ColorForeground(textColor) : UnsetForeground.INSTANCE;
    }

    /**
     * Returns {@code style} itself when none of the given values would change it, otherwise a copy in which
     * every given (non-null, set) value replaces the style's own.
     */
    public static final KeyPart selectLeftEdgeEffect(KeyPart style, long color, FillSource fill, float alpha,
            long fontSize, TextWeight weight, TextSlant slant, TextSynthesis synthesis, TextFamily family,
            String featureSettings, long letterSpacing, TextShift shift, TextTransform transform,
            TextLocales locales, long background, TextDecor decoration, TextShadow shadow, TextDrawing drawing) {
        // A given fill makes the color argument irrelevant to this test, and alpha is compared
        // only when a fill is given; family is compared by identity, the other objects by equals.
        if ((UnitKt.isUnset(fontSize) || UnitEquality.equal(fontSize, style.fontSize))
                && (fill != null || color == 16L || ColorValues.same(color, style.foreground.getColor()))
                && (slant == null || slant.equals(style.slant))
                && (weight == null || weight.equals(style.weight))
                && (family == null || family == style.family)
                && (UnitKt.isUnset(letterSpacing) || UnitEquality.equal(letterSpacing, style.letterSpacing))
                && (decoration == null || decoration.equals(style.decoration))
                && Checks.areEqual(fill, style.foreground.getFill())
                && (fill == null || alpha == style.foreground.getAlpha())
                && (synthesis == null || synthesis.equals(style.synthesis))
                && (featureSettings == null || featureSettings.equals(style.featureSettings))
                && (shift == null || shift.equals(style.shift))
                && (transform == null || transform.equals(style.transform))
                && (locales == null || locales.equals(style.locales))
                && (background == 16L || ColorValues.same(background, style.background))
                && (shadow == null || shadow.equals(style.shadow))
                && (drawing == null || drawing.equals(style.drawing))) {
            return style;
        }
        // Stays unset when neither fill nor color is given.
        ForegroundStyle foreground = UnsetForeground.INSTANCE;
        if (fill != null) {
            if (fill instanceof SolidFill) {
                // A solid fill's color is combined with alpha; if the result equals the unset
                // marker, the foreground stays unset.
                long tinted = AlphaUtil.applyAlpha(((SolidFill) fill).color, alpha);
                if (tinted != 16L) {
                    foreground = new ColorForeground(tinted);
                }
            } else {
                // Any fill other than solid or shader goes to Failures.noBranchMatched, and the
                // method returns null.
                if (!(fill instanceof ShaderFill)) {
                    Failures.noBranchMatched();
                    return null;
                }
                foreground = new ShaderForeground((ShaderFill) fill, alpha);
            }
        } else if (color != 16L) {
            foreground = new ColorForeground(color);
        }
        // The style's own foreground decides how the new foreground combines with it.
        ForegroundStyle mergedForeground = style.foreground.merge(foreground);
        TextFamily mergedFamily = family == null ? style.family : family;
        // An unset font size keeps the style's size; a given 18sp replaces it.
        long mergedFontSize = UnitKt.isUnset(fontSize) ? style.fontSize : fontSize;
        TextWeight mergedWeight = weight == null ? style.weight : weight;
        TextSlant mergedSlant = slant == null ? style.slant : slant;
        TextSynthesis mergedSynthesis = synthesis == null ? style.synthesis : synthesis;
        String mergedFeatureSettings = featureSettings == null ? style.featureSettings : featureSettings;
        long mergedLetterSpacing = UnitKt.isUnset(letterSpacing) ? style.letterSpacing : letterSpacing;
        TextShift mergedShift = shift == null ? style.shift : shift;
        TextTransform mergedTransform = transform == null ? style.transform : transform;
        TextLocales mergedLocales = locales == null ? style.locales : locales;
        long mergedBackground = background == 16L ? style.background : background;
        TextDecor mergedDecoration = decoration == null ? style.decoration : decoration;
        TextShadow mergedShadow = shadow == null ? style.shadow : shadow;
        TextDrawing mergedDrawing = drawing == null ? style.drawing : drawing;
        // Builds a new KeyPart from the merged values.
        return new KeyPart(mergedForeground, mergedFontSize, mergedWeight, mergedSlant, mergedSynthesis, mergedFamily,
                mergedFeatureSettings, mergedLetterSpacing, mergedShift, mergedTransform, mergedLocales,
                mergedBackground, mergedDecoration, mergedShadow, mergedDrawing);
    }
}
