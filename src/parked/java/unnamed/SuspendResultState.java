/*
 * Continuation that records the value it is resumed with and passes itself back to
 * SuspendOwner.resumeWith.
 */
package unnamed;

public final class SuspendResultState extends ContinuationImpl2 {
    Object L$0;
    Object L$1;

    int label; // State machine current label
    Object result; // Stores the result passed to invokeSuspend
    final SuspendOwner this$0;

    public SuspendResultState(SuspendOwner owner, ContinuationImpl2 continuation) {
        super(continuation);
        this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resumeWith(this$0, this);
    }
}
