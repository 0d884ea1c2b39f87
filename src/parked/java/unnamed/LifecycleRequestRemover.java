/*
 * Lifecycle observer that removes its key from the owner scheduler's listener map when destroyed;
 * start and stop do nothing, so the entry stays until onDestroy.
 */
package unnamed;

import java.util.HashMap;

public final class LifecycleRequestRemover implements ya3 {
    public final SdkScheduler owner;
    public final CallbackHolder key;

    public LifecycleRequestRemover(SdkScheduler owner, CallbackHolder key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onStart() {
        // No operation
    }

    @Override
    public void onDestroy() {
        ((HashMap) owner.listeners).remove(key);
    }

    @Override
    public void onStop() {
        // No operation
    }
}
