/*
 * Runs a Function2 block as a coroutine in the given context. The constructor turns the block into
 * a continuation that completes into this object. run resumes that continuation with
 * UnitValue.UNIT through its intercepted form, so the context's interceptor decides where the
 * block starts.
 */
package unnamed;

public final class SuspendRunner extends AbstractCoroutine {
    public final ResultListener2 block;

    public SuspendRunner(CoroutineContextNode coroutineContextNode, Function2 function2) {
        super(coroutineContextNode, false);
        this.block = CoroutineIntrinsics.createCoroutine(this, this, function2);
    }

    // Resumes the created block; a failure completes this coroutine before being rethrown.
    @Override
    public final void run() {
        ResultListener2 resultListener2 = this.block;
        try {
            FunctionTypeHelper.resumeCancellable(CoroutineIntrinsics.intercepted(resultListener2), UnitValue.UNIT);
        } catch (Throwable th) {
            resumeWith(new Failure(th));
            throw th;
        }
    }
}
