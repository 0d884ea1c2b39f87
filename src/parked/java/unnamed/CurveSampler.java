/*
 * Turns a velocity into a q52 sample. logDistance takes the log of the velocity relative to scale
 * times ratio, and sampleAt uses it to raise exponentials based on r52.a, giving a position and a
 * time in thousandths.
 */
package unnamed;

public final class CurveSampler {
    public float scale;
    public float ratio;

    public CurveSampler(float scale, float ratio) {
        this.scale = scale;
        this.ratio = ratio;
    }

    public q52 sampleAt(float t) {
        double dist = logDistance(t);
        double rate = r52.a;

        // Computation of the position
        float position = (float) (scale * ratio * Math.exp(((rate / (rate - 1.0)) * dist)));

        // time to reach that position, scaled by 1000
        long time = (long) (1000 * Math.exp(dist / (rate - 1.0)));
        return new q52(time, t, position);
    }

    /**
     * Uses the natural log of |velocity| times 0.35 divided by scale times ratio, so the sign of
     * the velocity is dropped.
     */
    public double logDistance(float velocity) {
        float[] table = fi.a;
        float phy = scale * ratio;
        return Math.log((double) (Math.abs(velocity) * 0.35F) / phy);
    }

    public CurveSampler() {}

    public CurveSampler(int i) {}
}
