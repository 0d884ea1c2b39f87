/*
 * Resumption object that routes a delivered outcome back into the owner's h.
 */
package unnamed;

public final class ContinuationWithResult extends ContinuationImpl2 {
    Object L$0;
    Object result;
    int label;
    final SuspendOwner2 this$0;

    public ContinuationWithResult(SuspendOwner2 owner, Continuation3 completion) {
        super(completion);
        this.this$0 = owner;
    }

    /**
     * Stores the outcome and sets the sign bit of label while keeping its lower 31 bits, so label
     * 2 becomes Integer.MIN_VALUE + 2. It then calls the owner's h again with this object as the
     * last argument.
     */
    @Override
    public final Object q(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.h(0L, null, this);
    }
}
