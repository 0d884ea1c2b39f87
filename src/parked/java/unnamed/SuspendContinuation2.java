/*
 * Holds resume state for TypefaceLoader.load: invokeSuspend saves the result, sets the top bit of
 * label while keeping its lower bits, and calls load again with a null first argument and this
 * object.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl2 {
    Object L$0;
    int label;
    Object result;
    final TypefaceLoader this$0;

    public SuspendContinuation2(TypefaceLoader typefaceLoader, ResultListener2 resultListener2) {
        super(resultListener2);
        this.this$0 = typefaceLoader;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
