/*
 * A Map built on CacheMap's indexed storage, which supplies count, keyAt, removeAt, ensureCapacity
 * and put. The entry, key and value views are created on first request and cached in fields, so
 * repeated calls return the same view object. The bulk methods containsAll, removeAll and
 * retainAll act on keys and work by index over count.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayBackedMap extends CacheMap implements Map {
    public EntrySetView entrySetView;
    public KeySetView keySetView;
    public InstanceCollection valuesView;

    public ArrayBackedMap() {
        super(0);
    }

    /**
     * Starts empty at capacity 0 and copies the other map's entries through putAllFrom.
     */
    public ArrayBackedMap(ArrayBackedMap arrayMap) {
        super(0);
        putAllFrom(arrayMap);
    }

    public ArrayBackedMap(int capacity) {
        super(capacity);
    }

    @Override
    public final Set entrySet() {
        EntrySetView entries = this.entrySetView;

        if (entries == null) {
            entries = new EntrySetView(this, 0);
            this.entrySetView = entries;
        }

        return entries;
    }

    /**
     * Tests keys only; an empty collection gives true.
     */
    public final boolean containsAll(Collection collection) {
        for (Object obj : collection) {
            if (!super.containsKey(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Set keySet() {
        KeySetView keys = this.keySetView;

        if (keys == null) {
            keys = new KeySetView(this);
            this.keySetView = keys;
        }

        return keys;
    }

    public final boolean removeAll(Collection collection) {
        // The result is whether count changed, so keys that are not present, or repeated in the
        // collection, do not count as changes.
        int i1 = this.count;
        for (Object obj : collection) {
            super.remove(obj);
        }
        return i1 != this.count;
    }

    public final boolean retainAll(Collection collection) {
        int i1 = this.count;

        // Walks from the last index down, so any shift of later entries caused by removeAt touches
        // only indices already checked.
        for (int i2 = i1 - 1; i2 >= 0; i2--) {
            if (!collection.contains(keyAt(i2))) {
                removeAt(i2);
            }
        }

        if (i1 != this.count) {
            return true;
        }

        return false;
    }

    @Override
    public final void putAll(Map map) {
        int i1 = this.count;
        // Reserves room for every incoming entry up front; when keys overlap with existing ones,
        // more space is reserved than is finally used.
        ensureCapacity(map.size() + i1);

        for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
            put(next.getKey(), next.getValue());
        }

    }

    @Override
    public final Collection values() {
        InstanceCollection collection = this.valuesView;

        if (collection == null) {
            collection = new InstanceCollection(this);
            this.valuesView = collection;
        }

        return collection;
    }
}
