/*
 * Walks an et container by index and is itself the Map.Entry for the current position, so next()
 * returns this each time. Keys are read with container.f, values with container.j, setValue goes
 * through container.i and removal through container.h. hasCurrent turns true on next() and false
 * after remove(). While it is false, each entry method logs an error and returns false, null or 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {

    public final et container;
    public int index;
    public boolean hasCurrent;
    public int lastIndex;

    public MapEntryIterator(et container) {
        this.container = container;
        // For a container with c = 3, index starts at −1 and lastIndex at 2, so next() yields
        // indices 0, 1 and 2.
        this.lastIndex = container.c - 1;
        this.index = -1;
    }

    @Override
    public boolean equals(Object other) {
        if (!hasCurrent) {
            Logger3.error("This container does not support retaining "
                    + "Map.Entry objects");
            return false;
        }
        if (other instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) other;
            if (ez2.b(entry.getKey(), container.f(index))
                    && ez2.b(entry.getValue(), container.j(index))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object getKey() {
        if (!hasCurrent) {
            Logger3.error("This container does not support retaining "
                    + "Map.Entry objects");
            return null;
        }
        return container.f(index);
    }

    @Override
    public Object getValue() {
        if (!hasCurrent) {
            Logger3.error("This container does not support retaining "
                    + "Map.Entry objects");
            return null;
        }
        return container.j(index);
    }


    @Override
    public boolean hasNext() {
        return index < lastIndex;
    }

    @Override
    public int hashCode() {
        if (!hasCurrent) {
            Logger3.error("This container does not support retaining "
                    + "Map.Entry objects");
            return 0;
        }
        Object key = container.f(index);
        Object value  = container.j(index);
        // The hash is the key hash XOR the value hash, with null counting as 0.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public Object next() {
        if (hasNext()) {
            index++;
            hasCurrent = true;
            return this;
        }
        ListIndexErrors.raise();
        return null;
    }

    @Override
    public void remove() {
        if (hasCurrent) {
            container.h(index);
            // Both bounds step back by one: removing at index 1 of three gives index 0 and
            // lastIndex 1, so the next call to next() reads index 1 again.
            index--;
            lastIndex--;
            hasCurrent = false;
        } else {
            ErrorLogger.log();
        }
    }

    @Override
    public Object setValue(Object newValue) {
        if (hasCurrent) {
            return container.i(index, newValue);
        }
        Logger3.error("This container does not support retaining "
                + "Map.Entry objects");
        return null;
    }

    @Override
    public String toString() {
        // This goes through getKey and getValue, so with no current entry it logs twice and yields
        // "null=null".
        return getKey() + "=" + getValue();
    }

}
