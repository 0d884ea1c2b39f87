/*
 * Read-only set view of a map's values. It uses a paired indexed list for copying, iteration and
 * its list view, but asks the map directly for membership and size.
 */
package unnamed;

public final class ImmutableMapValues extends BaseImmutableSet {
    public final transient BaseImmutableMap map;
    public final transient IndexedImmutableList list;

    public ImmutableMapValues(BaseImmutableMap baseImmutableMap, IndexedImmutableList indexedImmutableList) {
        this.map = baseImmutableMap;
        this.list = indexedImmutableList;
    }

    @Override
    public final BaseImmutableCollection listView() {
        return this.list;
    }

    @Override
    public final int copyTo(int i, Object[] target) {
        return this.list.copyTo(i, target);
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership treats obj as a key of the map. It is true when map.get returns a non-null
        // value.
        return this.map.get(obj) != null;
    }

    @Override
    public final boolean isView() {
        return true;
    }

    @Override
    public final ImmutableIterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // The size comes from the map's entryCount, not from the list, and it requires the map to
        // be an ArrayImmutableMap.
        return ((ArrayImmutableMap) this.map).entryCount;
    }
}
