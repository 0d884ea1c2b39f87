/*
 * Records Segments in a nine-slot array keyed by type bits, then replays them to subclass
 * callbacks on flush. setEntry creates the array on first use, and flush does nothing before that.
 * flush calls onPrimary first, with slots 0 and 1 merged and a pool segment drawn for either
 * missing one. It then calls the top, bottom and left edge hooks only for filled slots.
 */
package unnamed;

/**
 * Collects {@link Segment} entries per type flag and dispatches them on {@link #flush()}.
 */
public abstract class TagCollector {

    public final EntryPool pool;

    public Segment[] entries;

    public TagCollector() {
        this(new EntryPool());
    }

    public TagCollector(EntryPool pool) {
        this.pool = pool;
    }

    public abstract EntryPool createPool();

    public final void flush() {
        if (entries != null) {
            Segment start = entries[0];
            Segment end = entries[1];
            Segment endOrDefault = end != null ? end : pool.segmentPool.obtain(2);
            Segment primary = Segment.merge(
                    start != null ? start : pool.segmentPool.obtain(1),
                    endOrDefault);
            onPrimary(primary);
            Segment topEdge = entries[EntryGroupType.getTypeIndex(16)];
            if (topEdge != null) {
                onTopEdge(topEdge);
            }
            Segment bottomEdge = entries[EntryGroupType.getTypeIndex(32)];
            if (bottomEdge != null) {
                onBottomEdge(bottomEdge);
            }
            Segment leftEdge = entries[EntryGroupType.getTypeIndex(64)];
            if (leftEdge != null) {
                onLeftEdge(leftEdge);
            }
        }
    }

    public void setEntry(int flag, Segment segment) {
        if (entries == null) {
            entries = new Segment[9];
        }
        // Store the segment under every type bit set in the flag.
        for (int i = 1; i <= 256; i <<= 1) {
            if ((flag & i) != 0) {
                entries[EntryGroupType.getTypeIndex(i)] = segment;
            }
        }
    }

    public void onBottomEdge(Segment segment) {
    }

    public void onTopEdge(Segment segment) {
    }

    public void onLeftEdge(Segment segment) {
    }

    public abstract void onPrimary(Segment segment);

    public abstract void onEntry(Segment segment);

}
