/*
 * Abstract base whose counter state is its own AtomicInteger value; offer is blocked by always
 * throwing UnsupportedOperationException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicCounterQueue extends AtomicInteger implements QueueBase, DelayedAction {

    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(Object elem) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
