/*
 * A shared no-op handle: dispose does nothing, childCancelled always returns false, getParent
 * returns null, and toString returns its class name.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableHandle, TreeElement {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override // unnamed.DisposableHandle
    public final void dispose() {
    }

    @Override // unnamed.TreeElement
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    @Override // unnamed.TreeElement
    public final TreeBuilder getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
