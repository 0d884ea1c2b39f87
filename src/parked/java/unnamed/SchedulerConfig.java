/*
 * Pairs a clock with a per-priority map of cy entries and derives a bounded retry delay from them;
 * equals, hashCode and toString all cover both fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    /**
     * Clock used to compute the delay.
     */
    public final sm0 clock;
    /**
     * Map containing the configuration values for each priority.
     */
    public final HashMap values;

    public SchedulerConfig(sm0 clock, HashMap hashMap) {
        this.clock = clock;
        this.values = hashMap;
    }

    /**
     * Grows the base delay cy.a by powers of 3 per attempt i, times a factor of at least 1, raises
     * it to the time left until j, then caps it at cy.b. For example, with a=1000 and i=2 the
     * factor is log 10000 / log 1000, about 1.33, giving 4000. A priority with no map entry throws
     * NullPointerException.
     */
    public final long computeRetryDelay(kn4 priority, long j, int i) {
        long c = j - this.clock.c();
        cy cyVar = (cy) this.values.get(priority);
        long j2 = cyVar.a;
        double max = Math.max(1.0d, Math.log(10000.0d) / Math.log((j2 > 1 ? j2 : 2) * (i - 1)));
        return Math.min(Math.max((long) (Math.pow(3.0d, i - 1) * j2 * max), c), cyVar.b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        return this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values);
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the 1000003 multiplier, so objects that are equal give the same
        // hash.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
