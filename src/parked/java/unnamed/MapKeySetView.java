/*
 * Key-set view over a map whose values are collections. It keeps the owner's totalSize in step by
 * subtracting the size of each removed value collection. Lookups, size, equality and hashing
 * delegate to the map's keys, and iteration walks the map's entries through a ViewIterator. clear
 * removes each key through that iterator rather than clearing the map directly.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySetView<K,V> extends AbstractCollectionView<K> {

    public final MultiMapOwner owner;
    public final Map<K,V> map;

    public MapKeySetView(MultiMapOwner owner, Map<K,V> map) {
        super(1);
        this.owner = owner;
        if (map == null) {
            throw new NullPointerException();
        }
        this.map = map;
    }

    @Override
    public void clear() {
        Iterator<?> iterator = iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return map.keySet().containsAll(collection);
    }

    @Override public boolean equals(Object obj) {
        return this == obj || map.keySet().equals(obj);
    }

    @Override
    public int hashCode() {
        return map.keySet().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        Iterator<Map.Entry<K,V>> entrySetIterator = map.entrySet().iterator();
        return new ViewIterator(this, entrySetIterator, 4);
    }

    @Override
    public boolean remove(Object obj) {
        // Each value must be a Collection. Example: removing a key that holds 3 items empties its
        // collection, lowers totalSize by 3 and returns true. A key holding an empty collection is
        // still removed but returns false, as does an absent key.
        Collection<?> removed = (Collection<?>) map.remove(obj);
        if (removed != null) {
            int removedCount = removed.size();
            removed.clear();
            owner.totalSize -= removedCount;
            if (removedCount > 0) return true;
        }
        return false;
    }

    @Override
    public int size() {
        return map.size();
    }
}
