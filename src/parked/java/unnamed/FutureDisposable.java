/*
 * Disposer that holds a task's Future in an atomic reference, with two sentinel futures marking
 * the finished and cancelled states. setFuture and dispose race through compare-and-set, so a
 * future set after disposal is cancelled at once, and one set after finishing is ignored.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposer {

    private static final long serialVersionUID = 1811839108042568751L;

    protected final Runnable runnable;
    protected Thread runner;

    public static final FutureTask<Void> FINISHED = new FutureTask<>(EmptyActions.EMPTY_RUNNABLE, null);
    public static final FutureTask<Void> CANCELLED = new FutureTask<>(EmptyActions.EMPTY_RUNNABLE, null);

    public FutureDisposable(Runnable r) {
        runnable = r;
    }

    public final void setFuture(Future<?> f) {
        Future<?> current;
        do {
            current = get();
            if (current == FINISHED) {
                return;
            }
            if (current == CANCELLED) {
                // Interrupts only when called from a thread other than runner, so a running task
                // never interrupts itself.
                f.cancel(runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(current, f));
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        // A null reference means no future has been set yet. The state still moves to CANCELLED,
        // so a later setFuture cancels that future.
        if (f != FINISHED && f != CANCELLED && compareAndSet(f, CANCELLED) && f != null) {
            f.cancel(runner != Thread.currentThread());
        }

    }
}
