/*
 * Builds sets from varargs, sizing hash-based sets from the element count through
 * CollectionSizing.mapCapacity. A shared NullHolder made with three nulls is created at class
 * load.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetFactory {
    public static NullHolder currentHolder;
    public static final NullHolder sharedHolder;

    public static HashSet hashSetOf(Object... objArr) {
        HashSet hashSet = new HashSet(CollectionSizing.mapCapacity(objArr.length));
        ArrayUtils.copyInto(objArr, hashSet);
        return hashSet;
    }

    public static Set linkedHashSetOf(Object... objArr) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(CollectionSizing.mapCapacity(objArr.length));
        ArrayUtils.copyInto(objArr, linkedHashSet);
        return linkedHashSet;
    }

    public static Set setOf(Object... objArr) {
        int length = objArr.length;
        // The result type depends on length. None gives the shared EmptySetHolder.INSTANCE, one
        // gives an immutable Collections.singleton, and more gives a LinkedHashSet in first-seen
        // order, so setOf(a, b, a) yields [a, b].
        if (length == 0) {
            return EmptySetHolder.INSTANCE;
        }
        if (length != 1) {
            LinkedHashSet linkedHashSet = new LinkedHashSet(CollectionSizing.mapCapacity(objArr.length));
            ArrayUtils.copyInto(objArr, linkedHashSet);
            return linkedHashSet;
        }
        Set singleton = Collections.singleton(objArr[0]);
        singleton.getClass();
        return singleton;
    }

    static {
        NullHolder holder = new NullHolder(null, null, null);
        sharedHolder = holder;
    }
}
