/*
 * Completion callback that copies a result or a failure from source into the PendingFuture2
 * delegate held by completer.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FutureForwarder extends LambdaBase implements xd2 {
    final PendingFuture completer;
    final tg1 source;

    public FutureForwarder(PendingFuture pendingFuture, AsyncResult asyncResult) {
        super(1);
        this.completer = pendingFuture;
        this.source = asyncResult;
    }

    @Override
    public final Object b(Object obj) {
        // A null throwable means success, and the value is read through source.i(); a
        // CancellationException leads to cancel(true); any other throwable goes to setException.
        Throwable th = (Throwable) obj;
        PendingFuture pending = this.completer;
        if (th != null) {
            if (th instanceof CancellationException) {
                // Every path sets cancelled to true before passing the outcome on.
                pending.cancelled = true;
                PendingFuture2 pendingFuture2 = pending.completer;
                if (pendingFuture2 != null && pendingFuture2.delegate.cancel(true)) {
                    // Only when the delegate accepts the outcome are tag, completer and future
                    // cleared, so a later call finds completer null and skips the delegate.
                    pending.tag = null;
                    pending.completer = null;
                    pending.future = null;
                }
            } else {
                pending.cancelled = true;
                PendingFuture2 pendingFuture22 = pending.completer;
                if (pendingFuture22 != null && pendingFuture22.delegate.setException(th)) {
                    pending.tag = null;
                    pending.completer = null;
                    pending.future = null;
                }
            }
        } else {
            Object value = this.source.i();
            pending.cancelled = true;
            PendingFuture2 pendingFuture23 = pending.completer;
            if (pendingFuture23 != null && pendingFuture23.delegate.set(value)) {
                pending.tag = null;
                pending.completer = null;
                pending.future = null;
            }
        }
        return UnitValue.UNIT;
    }
}
