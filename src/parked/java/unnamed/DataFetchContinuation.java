/*
 * Continuation frame that saves the resumed value, sets label's sign bit and calls FetchRunner.run
 * again with itself. It carries two untyped slots, L$0 and L$1.
 */
package unnamed;

public final class DataFetchContinuation extends ContinuationImpl2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public DataFetchContinuation(ResultListener2 resultListener2) {
        super(resultListener2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FetchRunner.run(null, 0L, null, this);
    }
}
