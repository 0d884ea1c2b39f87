/*
 * Returns the LifecycleJobBinder stored in a lifecycle's pendingRef, creating and starting one on
 * first use. A compare-and-set lets concurrent callers settle on a single instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class LifecycleScopes {
    public static final LifecycleJobBinder getLifecycleScope(ab3 lifecycleOwner) {
        lifecycleOwner.getClass();
        CallbackHolder lifecycle = lifecycleOwner.getLifecycle();
        lifecycle.getClass();
        AtomicReference scopeRef = lifecycle.pendingRef;
        while (true) {
            LifecycleJobBinder lifecycleScope = (LifecycleJobBinder) scopeRef.get();
            if (lifecycleScope != null) {
                return lifecycleScope;
            } else {
                kz5 job = AnimationRunner.newAnimationScope();
                ef1 dispatcher = vl1.a;
                // The candidate joins a fresh AnimationRunner scope with IoDispatcher's g. It is
                // built before the race, so a losing thread just drops it.
                LifecycleJobBinder lifecycleScope2 = new LifecycleJobBinder(lifecycle, IndexPreconditions.concat(job, IoDispatcher.INSTANCE.g));
                do {
                    // Only the instance that wins the race is started
                    if (scopeRef.compareAndSet(null, lifecycleScope2)) {
                        ef1 dispatcher2 = vl1.a;
                        xz7.b(lifecycleScope2, IoDispatcher.INSTANCE.g, new sa3(lifecycleScope2, null), 2);
                        return lifecycleScope2;
                    }
                } while (scopeRef.get() == null);
            }
        }
    }
}
