/*
 * Weak reference to a keyed resource that is enqueued on the given queue once collected. The key
 * and cacheable flag are copied at construction, so they stay readable after the referent is
 * cleared.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {
    public final boolean isCacheable;
    public final Key key;
    public Recyclable resource;

    public ResourceWeakReference(Key key, ResourceRef resourceRef, ReferenceQueue referenceQueue) {
        super(resourceRef, referenceQueue);
        CollectionUtils.checkNotNull(key, "Argument must not be null");
        this.key = key;
        this.isCacheable = resourceRef.isCacheable;
        this.resource = null;
    }
}
