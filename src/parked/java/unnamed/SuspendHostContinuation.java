/*
 * Continuation that holds a suspended call's state for SuspendHost. On resumption it stores the
 * incoming result, sets the sign bit of label, and passes itself back to SuspendHost.continueFrom.
 */
package unnamed;

public final class SuspendHostContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object spilled0;
    Object spilled1;
    final SuspendHost this$0;

    public SuspendHostContinuation(SuspendHost suspendHost, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        label |= Integer.MIN_VALUE;
        return SuspendHost.continueFrom(this.this$0, this);
    }
}
