package unnamed;

import java.util.HashMap;

/**
 * A {@link LinkedMapBase} that keeps a {@code HashMap} from keys to their entries
 * for fast access to arbitrary elements of the list by key.
 */
public final class LinkedIndexMap extends LinkedMapBase {
    public final HashMap<Object, LinkedMapEntry> index = new HashMap<>();

    @Override
    public final LinkedMapEntry get(Object key) {
        return index.get(key);
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        // An existing key keeps its value and its position in the list.
        LinkedMapEntry existing = get(key);
        if (existing != null) {
            return existing.value;
        }

        // New entries go at the tail and are indexed, so iteration follows insertion order.
        // Returns null only when inserted.
        LinkedMapEntry newNode = new LinkedMapEntry(key, value);
        size++;

        if (tail == null) {
            head = newNode;
            tail = newNode;
        } else {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
        }

        index.put(key, newNode);

        return null;
    }

    @Override
    public final Object remove(Object key) {
        Object result = super.remove(key);
        // The index must drop the key too, or get would still return the unlinked entry.
        index.remove(key);
        return result;
    }

}
