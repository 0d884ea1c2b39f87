/*
 * Keeps a shared static ArrayMap of Registry instances. clearInstances is synchronized on the
 * class; it clears the map only when the map holds no values, and otherwise throws before
 * clearing.
 */
package unnamed;

import java.util.Iterator;

public abstract class Registry {
    public static final ArrayMap instances = new ArrayMap(0);

    public static synchronized void clearInstances() {
        ArrayMap instances = Registry.instances;
        Iterator iterator = ((InstanceCollection) instances.values()).iterator();
        if (iterator.hasNext()) {
            ((Registry) iterator.next()).getClass();
            throw null;
        }
        instances.clear();
    }
}
