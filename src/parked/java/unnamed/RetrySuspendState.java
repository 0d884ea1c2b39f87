/*
 * Suspension state for RetryExecutor.execute. On resumption it stores the incoming result, sets
 * the sign bit of label, and calls execute again, passing itself.
 */
package unnamed;

public final class RetrySuspendState extends ContinuationImpl2 {
    Object capturedValue;
    Object result;
    int label;
    final RetryExecutor outer;

    public RetrySuspendState(RetryExecutor outer, ContinuationImpl2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return outer.execute(null, this);
    }
}
