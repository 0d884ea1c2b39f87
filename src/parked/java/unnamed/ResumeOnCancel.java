/*
 * Cancellation handler that resumes its continuation with Unit when cancellation fires and ignores
 * the cause; invoke casts its argument to Throwable and forwards it to onCancellation.
 */
package unnamed;

public final class ResumeOnCancel extends CancelHandler {

    public final CancellableContinuationImpl continuation;

    public ResumeOnCancel(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        onCancellation((Throwable) obj);
        return UnitValue.UNIT;
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.continuation.resumeWith(UnitValue.UNIT);
    }
}
