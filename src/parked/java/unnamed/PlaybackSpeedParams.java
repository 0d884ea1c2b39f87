/*
 * Immutable playback speed and pitch, both required to be above zero, with UNIT as the normal
 * setting of 1.0 speed and 1.0 pitch.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackSpeedParams implements BundleParsed {
    public static final PlaybackSpeedParams UNIT = new PlaybackSpeedParams(1.0f, 1.0f);
    public final float speed;
    public final float pitch;
    public final int speedMillis;

    static {
        int sdkInt = AndroidUtil.sdkInt;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public PlaybackSpeedParams(float speed, float pitch) {
        Preconditions2.checkArgument(speed > 0.0f);
        Preconditions2.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Speed is scaled to thousandths and rounded: speed 1.5 gives 1500, and 0.0004 gives 0.
        this.speedMillis = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackSpeedParams.class != obj.getClass()) {
            return false;
        }
        PlaybackSpeedParams playbackSpeedParams = (PlaybackSpeedParams)
                obj;
        // Compares speed and pitch exactly as floats; speedMillis is derived from speed, so it
        // needs no separate check.
        return this.speed == playbackSpeedParams.speed && this.pitch == playbackSpeedParams.pitch;
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * (31 * 17 + speed bits) + pitch bits, using raw float bits so equal floats
        // hash alike.
        return Float.floatToRawIntBits(this.pitch)
                + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        Float speedValue = this.speed;
        Float pitchValue = this.pitch;
        int sdkInt = AndroidUtil.sdkInt;
        // Always uses the US locale and two decimals, so speed 1.25 and pitch 1 print as
        // "PlaybackParameters(speed=1.25, pitch=1.00)".
        return String.format(
                locale, "PlaybackParameters(speed=%.2f, pitch=%.2f)", speedValue, pitchValue);
    }
}
