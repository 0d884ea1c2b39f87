/*
 * Wraps an Emitter together with an AtomicHolder whose reference marks the active callback.
 * dispatchIfCurrent compares with Intrinsics.areEqual, and this class defines no equals of its
 * own, so the check passes only for this exact instance.
 */
package unnamed;

public final class GuardedCallback {
    public final AtomicHolder holder;
    public final Emitter delegate;

    public GuardedCallback(AtomicHolder atomicHolder, Emitter emitter) {
        this.holder = atomicHolder;
        this.delegate = emitter;
    }

    // Forwards only while this callback is still the holder's current one.
    public final void dispatchIfCurrent(Selection oldValue, Selection newValue) {
        GuardedCallback current = (GuardedCallback) this.holder.reference.get();
        if (Intrinsics.areEqual(current, this)) {
            this.delegate.emit(oldValue, newValue);
        }
    }
}
