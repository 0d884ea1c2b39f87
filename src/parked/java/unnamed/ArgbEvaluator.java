/*
 * Shared singleton evaluator that blends two packed ARGB Integer colors for property animations,
 * from start obj toward end obj by fraction f.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator implements TypeEvaluator {
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    // Interpolates alpha linearly and the color channels in linear (gamma 2.2) space.
    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        // Channels are read by shift and mask, so 0x80FF0000 gives alpha 128/255, about 0.502, and
        // red 1.0; the color channels are then raised to 2.2.
        float f3 = ((intValue >> 24) & 255) / 255.0f;
        float pow = (float) Math.pow(((intValue >> 16) & 255) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((intValue >> 8) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((intValue & 255) / 255.0f, 2.2d);
        int intValue2 = ((Integer) obj2).intValue();
        float pow4 = (float) Math.pow(((intValue2 >> 16) & 255) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((intValue2 >> 8) & 255) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow((intValue2 & 255) / 255.0f, 2.2d);
        // Raising the blended value to 1/2.2, that is 0.4545, returns it to gamma space.
        float pow7 = (float) Math.pow(MathUtils.lerp(pow4, pow, f, pow), 0.45454545454545453d);
        float pow8 = (float) Math.pow(MathUtils.lerp(pow5, pow2, f, pow2), 0.45454545454545453d);
        // Each channel is rounded to 0..255 and repacked as alpha<<24 | red<<16 | green<<8 | blue.
        return Integer.valueOf((Math.round(MathUtils.lerp(((intValue2 >> 24) & 255) / 255.0f, f3, f, f3) * 255.0f) << 24) | (Math.round(pow7 * 255.0f) << 16) | (Math.round(pow8 * 255.0f) << 8) | Math.round(255.0f * ((float) Math.pow(MathUtils.lerp(pow6, pow3, f, pow3), 0.45454545454545453d))));
    }
}
