/*
 * Cancellation callback whose behaviour depends on $r8$classId: id 0 ignores the throwable, and
 * every other id reads it without acting on it.
 */
package unnamed;

public final class CancellableErrorHandler extends AbstractContextElement implements CancellationCallback {
    public final int $r8$classId;

    public CancellableErrorHandler(ElementKey key, int i) {
        super(key);
        this.$r8$classId = i;
    }

    private final void onFailure(Throwable th) {
    }

    @Override // unnamed.CancellationCallback
    public final void onCancelled(Throwable th) {
        switch (this.$r8$classId) {
            case 0:
                break;
            // For these ids, a null throwable throws NullPointerException from getClass().
            default:
                // the error is only touched, not handled further
                th.getClass();
                th.getMessage();
                break;
        }
    }
}
