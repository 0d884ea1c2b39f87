/*
 * invokeSuspend stores the resumed result, sets the sign bit of label, and calls
 * CoroutineSingletons.execute with this continuation.
 */
package unnamed;

public final class SuspendingContinuationImpl extends ContinuationImpl2 {
    Object L$0;
    int label;
    Object result;

    public SuspendingContinuationImpl(ResultListener2 resultListener2) {
        super(resultListener2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineSingletons.execute(null, this);
    }
}
