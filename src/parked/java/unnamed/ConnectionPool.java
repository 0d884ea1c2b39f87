/*
 * Keeps a lock-free queue of connections that calls can reuse. acquire scans the queue and
 * attaches the first eligible connection to a call. pruneAndGetAllocationCount counts a
 * connection's still-live call references, reporting and removing any whose referent was
 * garbage-collected as a leaked response.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {

    public final ConcurrentLinkedQueue connections;

    public final PoolCleanupTask cleanupTask;

    public final long keepAliveDurationNs;

    public final WorkQueue routeDatabase;

    public ConnectionPool(TaskScheduler taskScheduler) {
        taskScheduler.getClass();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        timeUnit.getClass();
        // five minutes in nanoseconds
        this.keepAliveDurationNs = 300000000000L;
        this.routeDatabase = taskScheduler.newQueue();
        String s = StringHelper.buildString(new StringBuilder(), HttpUtil.clientName, " ConnectionPool");
        this.cleanupTask = new PoolCleanupTask(this, s);
        this.connections = new ConcurrentLinkedQueue();
    }

    /**
     * Attaches and returns true on the first match; false means no queued connection fits. With
     * requireMultiplexed set, connections whose http2Connection is null are skipped before
     * eligibility is checked.
     */
    public final boolean acquire(AddressHolder addressHolder, RealCall realCall, List list, boolean requireMultiplexed) {
        for (Object item : this.connections) {
            Listener next = (Listener) item;
            next.getClass();
            // Each connection's own monitor is held while its state is checked and it is attached.
            synchronized (next) {
                if (!requireMultiplexed || next.http2Connection != null) {
                    if (next.isEligible(addressHolder, list)) {
                        realCall.attachConnection(next);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int pruneAndGetAllocationCount(Listener listener, long now) {
        byte[] emptyBytes = HttpUtil.emptyBytes;
        ArrayList calls = listener.calls;
        int i = 0;
        while (i < calls.size()) {
            Reference reference = (Reference) calls.get(i);
            if (reference.get() != null) {
                i++;
            } else {
                TaggedWeakReference taggedWeakReference = (TaggedWeakReference) reference;
                String message = "A connection to " + listener.route.address.url + " was leaked. Did you forget to close a response body?";
                SslProviderBase platform = SslProviderBase.instance;
                platform.reportLeak(taggedWeakReference.tag, message);
                // i is not advanced here because the next reference shifts down into slot i.
                calls.remove(i);
                // One leak is enough to stop new exchanges on the connection, even while other
                // calls still hold it.
                listener.noNewExchanges = true;
                if (calls.isEmpty()) {
                    // Example: now = 1,000,000,000,000 ns gives idleAtNs = 700,000,000,000, so the
                    // connection already looks idle for the whole keep-alive span.
                    listener.idleAtNs = now - this.keepAliveDurationNs;
                    return 0;
                }
            }
        }
        return calls.size();
    }
}
