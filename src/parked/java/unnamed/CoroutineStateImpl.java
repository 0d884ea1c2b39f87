package unnamed;

public final class CoroutineStateImpl extends BaseContinuation {
    int label;
    Object result;

    public CoroutineStateImpl(ResultContinuation resultContinuation) {
        super(resultContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored for the resumed call to read.
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Reschedules this continuation; the caller always receives COROUTINE_SUSPENDED.
        CoroutineScheduler.schedule(null, null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
