/*
 * Resumption object for SuspendSource.a: q stores the outcome, sets the sign bit of label while
 * keeping its other bits, and calls a again with itself.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationImpl2 {
    Object L$0;
    Object result;
    int label;
    final SuspendSource this$0;

    public SuspendWrapper(SuspendSource owner, ContinuationImpl2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object q(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(this);
    }
}
