/*
 * Immutable record of a name, a timestamp and two lists. The constructor wraps each list in
 * Collections.unmodifiableList, a read-only view that does not copy it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheEntry {

    public final String name;
    public final long timestamp;
    public final List items;
    public final List extras;

    public CacheEntry(String name, long timestamp, ArrayList items, List extras) {
        this.name = name;
        this.timestamp = timestamp;
        this.items = Collections.unmodifiableList(items);
        this.extras = Collections.unmodifiableList(extras);
    }
}
