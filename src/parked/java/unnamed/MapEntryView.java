/*
 * A live entry view over a CompactMap that keeps its key and a cached slot index. When the map has
 * a delegate map, reads and writes go straight to it. Otherwise the index is checked before each
 * access and rebuilt by looking the key up, so the entry stays correct after slots move.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView extends BaseMapEntry {
    public final Object key;
    public int index;
    public final CompactMap map;

    public MapEntryView(CompactMap parentMap, int index) {
        super(false, 1);
        this.map = parentMap;
        this.key = parentMap.keyArray[index];
        this.index = index;
    }

    // Re-resolves the entry's slot when the map was modified since it was looked up
    public final void refreshIndex() {
        int index = this.index;
        // The cached index is stale if it is -1, beyond the current size, or its slot now holds
        // another key. For example, if slot 3 no longer holds this key, indexOf finds the key's
        // new slot or returns -1 when it is gone.
        if (index == -1 || index >= this.map.size() || !ObjectUtil.equal(this.key, this.map.keyArray[index])) {
            this.index = this.map.indexOf(this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return delegate.get(getKey());
        }
        refreshIndex();
        int i = this.index;
        // An index of -1 means the key is no longer in the map, so null is returned.
        if (i == -1) {
            return null;
        }
        CompactMap parentMap = this.map;
        Object[] values = parentMap.valueArray;
        return values[i];
    }

    @Override
    public final Object setValue(Object newValue) {
        Map delegate = this.map.delegate();
        Object entryKey = this.key;
        if (delegate != null) {
            return delegate.put(entryKey, newValue);
        }
        refreshIndex();
        int i = this.index;
        // If the key was removed, setValue puts it back through the map and reports null as the
        // previous value.
        if (i == -1) {
            this.map.put(entryKey, newValue);
            return null;
        }
        CompactMap parentMap = this.map;
        Object[] values = parentMap.valueArray;
        Object oldValue = values[i];
        int current = this.index;
        Object[] currentValues = parentMap.valueArray;
        currentValues[current] = newValue;
        return oldValue;
    }
}
