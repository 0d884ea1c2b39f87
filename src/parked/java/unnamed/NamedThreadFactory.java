/*
 * Builds non-daemon, normal-priority threads named from the prefix, a pool number and a
 * per-factory thread count. The class is itself the AtomicLong that counts the threads it has
 * made.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    public static final AtomicInteger poolNumber;
    private static final long serialVersionUID = -9209200509960368598L;
    private final boolean isDaemon;
    private final String namePrefix;
    
    private final int priority;
    
    static {
        // The pool counter is static and starts at 1, so each factory in the process takes the
        // next number: the first is pool 1, the second pool 2.
        poolNumber = new AtomicInteger(1);
    }
    
    public NamedThreadFactory(final String namePrefix) {
        this.priority = 5;
        this.isDaemon = false;
        this.namePrefix = CommonUtils.concatStrings(namePrefix, "-pool-").append(NamedThreadFactory.poolNumber.getAndIncrement()).append("-thread-").toString();
    }
    
    @Override
    public final Thread newThread(final Runnable target) {
        // The thread count starts at 0, so the first thread's name ends in "-thread-0" and the
        // next in "-thread-1".
        final NamedThread t = new NamedThread(target, this.namePrefix + this.getAndIncrement(), 2);
        t.setDaemon(this.isDaemon);
        t.setUncaughtExceptionHandler(new UncaughtExceptionLogger());
        t.setPriority(this.priority);
        return t;
    }
}
