/*
 * Mutable holder with no methods: a GifFrame source, offsets, start/end bounds, a pending list and
 * counters.
 */
package unnamed;

import java.util.ArrayList;

public final class ParseCursor {
    public GifFrame source;
    public int[] offsets = null;
    public int start = 0;
    public int end = 0;
    public final ArrayList pending = new ArrayList();
    public int index;
    public int limit;
    public boolean closed;
    public int depth;
    public int mark;
    public int count;

}
