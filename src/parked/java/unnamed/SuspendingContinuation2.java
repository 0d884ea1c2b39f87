/*
 * Continuation state for one suspending call. resume stores the outcome, sets the sign bit of
 * label and re-enters ParagraphLambda6.call with this continuation, which can then resume from the
 * state in label and L$0.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl2 {
    int label;
    Object result;
    Object L$0;

    public SuspendingContinuation2(ResultListener2 completion) {
        super(completion);
    }

    @Override
    public final Object resume(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return ParagraphLambda6.call(null, this);
    }
}
