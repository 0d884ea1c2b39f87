/*
 * Relays the start, stop and destroy lifecycle callbacks to each LifecycleListener in the
 * observers set. The set is backed by a WeakHashMap, so entries are held weakly and can disappear
 * once nothing else references them. Each callback iterates the value that
 * DimensionChecker.snapshot returns rather than the set itself. Every element is cast to
 * LifecycleListener.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverGroup implements DefaultLifecycleObserver {
    public final Set observers = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onDestroy() {
        for (Object obj : DimensionChecker.snapshot(this.observers)) {
            ((LifecycleListener) obj).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (Object obj : DimensionChecker.snapshot(this.observers)) {
            ((LifecycleListener) obj).onStart();
        }
    }

    @Override
    public final void onStop() {
        for (Object obj : DimensionChecker.snapshot(this.observers)) {
            ((LifecycleListener) obj).onStop();
        }
    }
}
