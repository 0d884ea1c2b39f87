/*
 * Defines six fixed palettes, each made of three parallel three-slot float arrays: positions,
 * lightnesses and weights. The constructor fills in defaults and the static block overwrites
 * selected entries; the code here leaves weights at the defaults in all six palettes.
 */
package unnamed;

public final class ThemePalette {
    public static final ThemePalette PALETTE_ONE;
    public static final ThemePalette PALETTE_SIX;
    /**
     * Field initializers run before the static block below, so PALETTE_TWO to PALETTE_FIVE already
     * exist when the block edits them; PALETTE_ONE and PALETTE_SIX are created inside it.
     */
    public static final ThemePalette PALETTE_TWO = new ThemePalette();
    public static final ThemePalette PALETTE_THREE = new ThemePalette();
    public static final ThemePalette PALETTE_FOUR = new ThemePalette();
    public static final ThemePalette PALETTE_FIVE = new ThemePalette();

    public final float[] positions;
    public final float[] lightnesses;
    public final float[] weights;

    static {
        ThemePalette paletteOne = new ThemePalette();
        PALETTE_ONE = paletteOne;
        float[] oneLightnesses = paletteOne.lightnesses;
        oneLightnesses[0] = 0.55f;
        oneLightnesses[1] = 0.74f;
        float[] onePositions = paletteOne.positions;
        // Result: lightnesses {0.55, 0.74, 1.0} and positions {0.35, 1.0, 1.0}; PALETTE_TWO and
        // PALETTE_THREE get the same positions.
        onePositions[0] = 0.35f;
        onePositions[1] = 1.0f;
        ThemePalette paletteTwo = PALETTE_TWO;
        paletteTwo.lightnesses[0] = 0.3f;
        paletteTwo.lightnesses[1] = 0.5f;
        paletteTwo.lightnesses[2] = 0.7f;
        paletteTwo.positions[0] = 0.35f;
        paletteTwo.positions[1] = 1.0f;
        ThemePalette paletteThree = PALETTE_THREE;
        paletteThree.lightnesses[1] = 0.26f;
        paletteThree.lightnesses[2] = 0.45f;
        paletteThree.positions[0] = 0.35f;
        paletteThree.positions[1] = 1.0f;
        ThemePalette paletteFour = PALETTE_FOUR;
        paletteFour.lightnesses[0] = 0.55f;
        paletteFour.lightnesses[1] = 0.74f;
        // From here on the positions become {0.0, 0.3, 0.4}, shared by PALETTE_FOUR, FIVE and SIX.
        paletteFour.positions[1] = 0.3f;
        paletteFour.positions[2] = 0.4f;
        ThemePalette paletteFive = PALETTE_FIVE;
        paletteFive.lightnesses[0] = 0.3f;
        paletteFive.lightnesses[1] = 0.5f;
        paletteFive.lightnesses[2] = 0.7f;
        paletteFive.positions[1] = 0.3f;
        paletteFive.positions[2] = 0.4f;
        ThemePalette paletteSix = new ThemePalette();
        PALETTE_SIX = paletteSix;
        // Index 0 keeps its default 0.0, which gives lightnesses {0.0, 0.26, 0.45}, the same as
        // PALETTE_THREE.
        paletteSix.lightnesses[1] = 0.26f;
        paletteSix.lightnesses[2] = 0.45f;
        paletteSix.positions[1] = 0.3f;
        paletteSix.positions[2] = 0.4f;
    }

    /**
     * Each array has three slots; the defaults are symmetric, and the weights sum to 1.0 (0.24 +
     * 0.52 + 0.24).
     */
    public ThemePalette() {
        float[] positionValues = new float[3];
        this.positions = positionValues;
        this.lightnesses = new float[3];
        this.weights = new float[3];
        positionValues[0] = 0.0f;
        positionValues[1] = 0.5f;
        positionValues[2] = 1.0f;
        float[] lightnessValues = this.lightnesses;
        lightnessValues[0] = 0.0f;
        lightnessValues[1] = 0.5f;
        lightnessValues[2] = 1.0f;
        float[] weightValues = this.weights;
        weightValues[0] = 0.24f;
        weightValues[1] = 0.52f;
        weightValues[2] = 0.24f;
    }
}
