/*
 * Base type that receives start and stop dispatches for a LifecycleEvent and carries a public
 * pendingRef.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CallbackHolder {
    public abstract void dispatchStart(LifecycleEvent owner);

    public abstract void dispatchStop(LifecycleEvent owner);
    public AtomicReference pendingRef;
}
