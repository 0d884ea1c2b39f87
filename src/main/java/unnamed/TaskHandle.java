package unnamed;

import java.lang.ref.WeakReference;

/**
 * Kind 0: a weakly held runnable posted through a WeakHandler; running it unlinks its node from
 * the handler's queue first, then runs the runnable if it is still alive.
 */
public final class TaskHandle implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public TaskHandle(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        Runnable task = (Runnable) ((WeakReference) first).get();
        RunnableNode node = (RunnableNode) ((WeakReference) second).get();
        if (node != null) {
            node.unlink();
        }
        if (task != null) {
            task.run();
        }
    }
}
