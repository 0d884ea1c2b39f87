/*
 * Worker that takes a thread worker from pool and schedules tasks on it, tracking them in
 * disposables. The constructor reuses a queued worker from pool.b or creates one and adds it to
 * pool.c, and uses the shared vz2.e when pool.c's flag b is set. dispose puts the worker back on
 * pool.b with an expiry time.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorker extends kc5 {
    public final ft0 disposables;
    public final sz2 pool;
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final uz2 worker;

    public ScheduledWorker(sz2 pool) {
        this.pool = pool;
        this.disposables = new ft0(0);
        uz2 threadWorker;
        if (!pool.c.b) {
            // Reuse a cached worker from the pool, or create one when none is left
            while (true) {
                if (pool.b.isEmpty()) {
                    threadWorker = new uz2(pool.g);
                    pool.c.a(threadWorker);
                    break;
                }
                // poll can return null if another caller emptied the queue after the isEmpty
                // check, so the loop tries again.
                uz2 polled = (uz2) pool.b.poll();
                if (polled != null) {
                    threadWorker = polled;
                    break;
                }
            }
        } else {
            threadWorker = vz2.e;
        }
        this.worker = threadWorker;
    }

    @Override
    public xl1 a(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (!this.disposables.b) {
            return this.worker.d(runnable, delay, timeUnit, this.disposables);
        }
        // Once disposables is disposed, tasks are no longer scheduled and uu1.INSTANCE is returned
        // instead.
        return uu1.INSTANCE;
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first dispose return the worker, so one instance never
        // queues it twice.
        if (this.disposed.compareAndSet(false, true)) {
            this.disposables.dispose();
            sz2 pool = this.pool;
            // The expiry is pool.a nanoseconds after now on the nanoTime clock.
            long expiration = System.nanoTime() + pool.a;
            uz2 threadWorker = this.worker;
            threadWorker.d = expiration;
            pool.b.offer(threadWorker);
        }
    }
}
