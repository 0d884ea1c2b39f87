/*
 * Acts as a set view of the keys of map a: contains, size and clear go straight to the map, and
 * iteration is built from zb3 with the argument 1.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class bc3 extends AbstractSet {
    public final dc3 a;

    public bc3(dc3 map) {
        this.a = map;
    }

    @Override
    public final void clear() {
        this.a.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.a.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new zb3(this.a, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        dc3 map = this.a;
        cc3 node = null;
        // A null key, or one whose lookup throws ClassCastException, counts as absent, and false
        // is returned without touching the map.
        if (obj != null) {
            try {
                node = map.a(obj, false);
            } catch (ClassCastException unused) {
            }
        }
        // Only a node found by the lookup is passed to c, and the result reports whether one was
        // found.
        if (node != null) {
            map.c(node, true);
        }
        return node != null;
    }

    @Override
    public final int size() {
        return this.a.size;
    }
}
