/*
 * Invalidates the owner that NodeStack.requireOwner resolves for the given modifier.
 */
package unnamed;

public abstract class RequestCanceller {
    public static final void cancelRequests(LayoutModifier onDisposed) {
        NodeStack.requireOwner(onDisposed).invalidate();
    }
}
