package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The call invitations received in this run (counted by ConfigEvents), shown on the notification toolbar. */
public final class Counters {
    public static final Counter counter = new Counter();

    static {
        ConfigEvents.listen();
    }

    public static final class Counter {
        private final AtomicInteger count = new AtomicInteger();

        public int current() {
            return count.get();
        }

        public void increment() {
            count.incrementAndGet();
        }
    }
}
