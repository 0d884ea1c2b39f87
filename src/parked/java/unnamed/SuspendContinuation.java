/*
 * Continuation for SuspendOwner.process: invokeSuspend stores the resumed value in result, sets
 * label's sign bit, then re-enters process with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl2 {
    Object spilled;
    int label;
    Object result;
    final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner suspendOwner, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.process(null, false, this);
    }
}
