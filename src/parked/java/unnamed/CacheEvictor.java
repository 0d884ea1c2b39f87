/*
 * Keeps cached spans in a set ordered by IndexedComparator(21) and tracks their total length.
 * After each add it asks the store to drop spans from the front of that order until the total
 * fits.
 */
package unnamed;

import java.util.TreeSet;

public final class CacheEvictor {
    public long currentSize;
    public final TreeSet spans = new TreeSet<>(new IndexedComparator(21));

    // Removes spans in set order until the pending size fits within 100 MiB.
    public final void evictToFit(CacheStore cacheStore, long j) {
        // The loop only moves on if removeSpan takes the span out of spans or lowers currentSize.
        while (this.currentSize + j > 104857600L && !this.spans.isEmpty()) {
            CacheSpan span = (CacheSpan) this.spans.first();
            synchronized (cacheStore) {
                cacheStore.removeSpan(span);
            }
        }
    }

    public final void addSpan(CacheStore cacheStore, CacheSpan span) {
        this.spans.add(span);
        this.currentSize += span.length;
        evictToFit(cacheStore, 0L);
    }
}
