/*
 * Continuation that stores the resumed result, sets the top bit of label and re-enters owner.load
 * with itself, so load can pick up from its saved state.
 */
package unnamed;

public final class LoadContinuation extends ContinuationImpl2 {
    final SuspendOwner2 owner;
    int label;
    Object result;

    public LoadContinuation(SuspendOwner2 suspendOwner, SuspendCallback completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0L, null, this);
    }
}
