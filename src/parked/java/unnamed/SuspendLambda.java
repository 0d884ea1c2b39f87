/*
 * Coroutine continuation that runs a two-argument block, passing the receiver and itself as the
 * continuation.
 */
package unnamed;

public final class SuspendLambda extends ContinuationImpl2 {
    private int label;
    final Function2 block;
    final Object receiver;

    public SuspendLambda(ResultListener2 completion, CoroutineContextNode context,
                         Function2 block, ResultListener2 receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The first resume (label 0) rethrows a failed result and then invokes the block. A second
        // resume (label 1) rethrows a failure or returns the value. Any later resume reports an
        // illegal state and returns null.
        int i = this.label;
        if (i == 0) {
            this.label = 1;
            ResultKt.throwOnFailure(obj);
            Function2 fun = block;
            FunctionArity.check(2, fun);
            return fun.invoke(this.receiver, this);
        }
        if (i == 1) {
            this.label = 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        }
        Logger3.onIllegalState("This coroutine had already completed");
        return null;
    }
}
