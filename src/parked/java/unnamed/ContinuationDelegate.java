/*
 * Continuation frame that, when resumed, stores the result and sets the sign bit of label. It then
 * re-enters ContinuationSource.produce with itself as the continuation.
 */
package unnamed;

public final class ContinuationDelegate extends ContinuationImpl2 {
    int label;
    final ContinuationSource owner;
    Object result;

    public ContinuationDelegate(ContinuationSource continuationSource, ResultListener2 resultListener2) {
        super(resultListener2);
        this.owner = continuationSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.produce(null, this);
    }
}
