/*
 * Supplies fixed animation settings: no delay, enter and exit durations of 300 and 400, a start
 * and end radius of 16, a scale of 2, and Float.MAX_VALUE as the maximum value.
 */
package unnamed;

public final class MotionConfig implements AnimationConfig {
    @Override
    public final long getDelay() {
        return 0L;
    }

    @Override
    public final float getEndRadius() {
        return 16.0f;
    }

    @Override
    public final long getEnterDuration() {
        return 300L;
    }

    @Override
    public final long getExitDuration() {
        return 400L;
    }

    @Override
    public final float getMaxValue() {
        return Float.MAX_VALUE;
    }

    @Override
    public final float getScale() {
        return 2.0f;
    }

    @Override
    public final float getStartRadius() {
        return 16.0f;
    }
}
