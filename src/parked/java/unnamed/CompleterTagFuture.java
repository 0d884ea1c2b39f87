/*
 * Future node that describes itself while pending by the tag of the PendingFuture its completer
 * refers to. Once that reference yields null, it uses a fixed message instead.
 */
package unnamed;

public final class CompleterTagFuture extends Node {

    public final SafeCompleterFuture completer;

    public CompleterTagFuture(SafeCompleterFuture completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        PendingFuture future = (PendingFuture) this.completer.completerReference.get();
        if (future == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + future.tag + "]";
    }
}
