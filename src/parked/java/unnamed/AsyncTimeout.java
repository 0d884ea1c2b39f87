package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A timeout that is tracked by a shared watchdog thread. Pending timeouts are kept in a linked
 * list sorted by the time at which they are due.
 */
public class AsyncTimeout extends Timeout {

    /**
     * Head of the linked list of pending timeouts.
     *
     * <p>Head's 'next' points to the first element of the linked list. The first element is the next
     * node to time out, or null if the queue is empty. The head is null until the watchdog thread
     * is started.
     */
    public static AsyncTimeout head;

    /** True if this node is currently in the queue. */
    public boolean inQueue;

    /** The next node in the linked list, or null. */
    public AsyncTimeout next;

    /** If scheduled, this is the time that the watchdog should time this out. */
    public long timeoutAt;

    /** Guards the queue. */
    public static final ReentrantLock lock = new ReentrantLock();

    public static final Condition condition = lock.newCondition();

    public final static long IDLE_TIMEOUT_MILLIS = 60_000L;
    /**
     * 60 seconds, or 60,000,000,000 ns.
     */
    public final static long IDLE_TIMEOUT_NANOS = IDLE_TIMEOUT_MILLIS * 1_000_000;

    public AsyncTimeout() {
    }

    /** Does nothing by default; subclasses may override it. */
    public void timedOut() {
    }

    /** Inserts this node into the queue if a timeout or a deadline is set. */
    public final void scheduleTimeout() {
        long timeoutNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // With neither a timeout nor a deadline the node is never queued, so a later cancelTimeout
        // returns false.
        if (timeoutNanos != 0L || hasDeadline) {
            ReentrantLock lock = AsyncTimeout.lock;
            lock.lock();
            try {
                // Scheduling again without cancelTimeout in between throws.
                if (inQueue) throw new IllegalStateException("Unbalanced enter/exit");
                inQueue = true;
                // Start the watchdog thread and create the head node when the first timeout is scheduled.
                if (head == null) {
                    head = new AsyncTimeout();
                    // Daemon thread, so it does not keep the JVM running.
                    Thread thread = new NamedThread("Okio Watchdog");
                    thread.setDaemon(true);
                    thread.start();
                }

                long now = System.nanoTime();

                if (timeoutNanos != 0L && hasDeadline) {
                    // Compute the earliest event; either timeout or deadline.
                    timeoutAt = now + Math.min(timeoutNanos, deadlineNanoTime() - now);
                } else if (timeoutNanos != 0L) {
                    // Compute the timeout only.
                    timeoutAt = now + timeoutNanos;
                } else if (hasDeadline) {
                    // Compute the deadline only.
                    timeoutAt = deadlineNanoTime();
                } else {
                    // Unreachable, since the outer check needs a timeout or a deadline.
                    throw new AssertionError();
                }
                // Ordering uses differences from now, not raw nanoTime values, which keeps
                // comparisons right if nanoTime wraps around.
                long remainingNanos = timeoutAt - now;

                // Insert the node in sorted order.
                AsyncTimeout prev = head;
                while (true) {
                    // The strict comparison puts a node after existing nodes with the same
                    // remaining time, so equal timeouts fire in scheduling order.
                    if (prev.next == null || remainingNanos < prev.next.timeoutAt - now) {
                        next = prev.next;
                        prev.next = this;
                        break;
                    }
                    prev = prev.next;
                }

                // Only a front insertion moves the earliest due time, so other inserts need no
                // signal.
                if (prev == head) {
                    // Wake up the watchdog when inserting at the front.
                    condition.signal();
                }
            } finally {
                lock.unlock();
            }
        }
    }

    /** Removes this node from the queue. Returns true if it was no longer in the linked list. */
    public final boolean cancelTimeout() {
        ReentrantLock lock = AsyncTimeout.lock;
        lock.lock();

        try {
            if (!inQueue) return false;
            // Cleared before the search, so the node can be scheduled again whether or not it was
            // still linked.
            inQueue = false;

            // Remove the node from the linked list.
            for (AsyncTimeout prev = head; prev != null; prev = prev.next) {
                if (prev.next == this) {
                    prev.next = next;
                    // Drops the link so the removed node no longer refers to the rest of the
                    // queue.
                    next = null;
                    return false;
                }
            }

            // The node wasn't found in the linked list.
            return true;
        } finally {
            lock.unlock();
        }

    }

}
