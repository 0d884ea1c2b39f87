/*
 * Exposes the default shape token and the primary, secondary, surface and background color presets
 * as constants.
 */
package unnamed;

public final class ColorTokens {
    public static final ColorTokens INSTANCE = new ColorTokens();
    public static final ShapeToken DefaultShape = ShapeToken.DEFAULT;
    public static final Preset primaryColor = Preset.PRIMARY;
    public static final Preset secondaryColor = Preset.SECONDARY;
    public static final Preset surfaceColor = Preset.SURFACE;
    public static final Preset backgroundColor = Preset.BACKGROUND;
}
