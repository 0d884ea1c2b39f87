/*
 * A Timeout that never expires: deadline and timeout return this same instance and throwIfReached
 * never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout deadline(long j) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout timeout(long j, TimeUnit unit) {
        unit.getClass();
        return this;
    }
}
