/*
 * Holds the saved locals and state for resuming a suspended call. continueWithResult stores the
 * result, sets the sign bit of label, and calls SuspendTasks.execute again with this same state
 * object.
 */
package unnamed;

public final class SuspendResumeState extends ContinuationImpl2 {
    Object local0;
    Object local1;
    Object local2;
    int label;
    Object result;

    @Override
    public final Object continueWithResult(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendTasks.execute(null, null, this);
    }

    public SuspendResumeState(ResultListener2 continuation) {
        super(continuation);
    }
}
