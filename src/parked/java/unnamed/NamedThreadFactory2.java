/*
 * Creates threads named threadName, with mode picking the kind: 0 gives a thread at
 * Thread.MAX_PRIORITY (10), 1 leaves creation to ThreadExecutorManager.a, and any other mode gives
 * a plain named thread.
 */
package unnamed;

import io.rong.common.tools.ThreadExecutorManager;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int mode;
    public final String threadName;

    public NamedThreadFactory2(String name, int mode) {
        this.mode = mode;
        threadName = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.mode) {
            case 0:
                Thread thread = new Thread(r, threadName);
                thread.setPriority(10);
                return thread;
            case 1:
                return ThreadExecutorManager.a(threadName, r);
            default:
                return new Thread(r, threadName);
        }
    }
}
