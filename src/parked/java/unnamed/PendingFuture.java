/*
 * In finalize, a completer whose future is not yet done is handed a t0 whose message carries the
 * tag. Then, when resolved is false, a non-null future gets j(null). Each step is skipped if its
 * field is null.
 */
package unnamed;

public final class PendingFuture {
    public PendingFuture2 completer;
    public h05 future;
    public Object tag;
    public boolean resolved;

    @Override
    public final void finalize() {
        PendingFuture2 pendingFuture2 = this.completer;
        if (pendingFuture2 != null) {
            Node listenableCompleter = pendingFuture2.b;
            if (!listenableCompleter.isDone()) {
                listenableCompleter.k(new t0("The completer object was garbage collected - this future would otherwise never complete. The tag was: "
                        + this.tag, 2));
            }
        }
        if (!this.resolved) {
            Node pendingFuture = this.future;
            if (pendingFuture != null) {
                pendingFuture.j(null);
            }
        }
    }
}
