/*
 * A coroutine tied to one blocked thread, keeping that thread and a continuation. After a resume
 * it unparks the blocked thread, but not when the resume runs on that thread itself. Unparking
 * there would leave a LockSupport permit that makes the thread's next park return at once.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparkingCoroutine extends Coroutine {
    public final Thread blockedThread;
    public final Continuation2 continuation;

    public ThreadUnparkingCoroutine(CoroutineContextNode coroutineContextNode, Thread thread, Continuation2 interceptingContinuation) {
        super(coroutineContextNode, true);
        this.blockedThread = thread;
        this.continuation = interceptingContinuation;
    }

    // Wakes the blocked thread when resumed from another thread.
    @Override
    public final void afterResume(Object result) {
        Thread thisThread = Thread.currentThread();
        Thread blocked = this.blockedThread;
        if (!Intrinsics.areEqual(thisThread, blocked)) {
            LockSupport.unpark(blocked);
        }
    }
}
