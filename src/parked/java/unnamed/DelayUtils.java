/*
 * Suspends a coroutine for a given number of milliseconds. It hands a cancellable waiter to the
 * delay scheduler found in the coroutine context, or to a default scheduler when the context has
 * none.
 */
package unnamed;

public abstract class DelayUtils {
    public static final Object delay(long timeMillis, ContinuationImpl2 continuation) {
        // A zero or negative delay returns UNIT at once, with no waiter and no suspension.
        if (timeMillis > 0) {
            CancellableWaiter waiter = new CancellableWaiter(1, IntrinsicsHelper.intercepted(continuation));
            waiter.initCancellability();
            // Long.MAX_VALUE schedules no resume, so the waiter stays suspended until something
            // else ends it.
            if (timeMillis < Long.MAX_VALUE) {
                getDelayInterceptor(waiter.context).scheduleResumeAfterDelay(timeMillis, waiter);
            }
            Object result = waiter.getResult();
            // Returns the suspended marker when the waiter could not finish at once.
            if (result == SuspendState.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return UnitValue.UNIT;
    }

    public static final DelayProvider getDelayInterceptor(CoroutineContextNode context) {
        ContextElement element = context.get(CommonUtils2.INTERCEPTOR_KEY);
        DelayProvider delay = element instanceof DelayProvider ? (DelayProvider) element : null;
        return delay == null ? DefaultDelays.DEFAULT : delay;
    }
}
