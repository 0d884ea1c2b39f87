package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A segment whose counter keeps the number of pointers in the upper 16 bits
 * and the number of cleaned slots in the lower bits.
 */
public abstract class RefCountedSegment extends lu0 implements SegmentRemovable {

    public final static AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCountedSegment.class, "cleanedAndPointers");
    private volatile int cleanedAndPointers;
    public final long id;

    public RefCountedSegment(long id, RefCountedSegment prev, int pointers) {
        super(prev);
        this.id = id;
        // Pointers sit in the upper 16 bits, so 2 pointers start the counter at 0x20000.
        this.cleanedAndPointers = pointers << 16;
    }

    /**
     * Returns `true` when all slots are cleaned, no pointers are left and a next segment exists.
     */
    @Override
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == maxSegmentSize() && getNext() != null;
    }

    public final boolean decrementPointers() {
        // Subtracting 65536 drops one pointer. Returns true when only the cleaned count remains,
        // it equals the segment size, and a next segment exists.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == maxSegmentSize() && getNext() != null;
    }

    public final void incrementPointers() {
        // Adds one to the lower bits. Reaching the segment size with no pointers left removes the
        // segment.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == maxSegmentSize()) {
            remove();
        }
    }

    /**
     * Retries on contention and never adds a pointer to a segment that already counts as removed.
     */
    public final boolean tryIncrementPointers() {
        int v;
        do {
            v = cleanedAndPointersUpdater.get(this);
            if (v == maxSegmentSize() && getNext() != null) {
                return false;
            }
        } while (!cleanedAndPointersUpdater.compareAndSet(this, v, v + 65536));
        return true;
    }

    /**
     * Returns the number of slots in this segment.
     */
    public abstract int maxSegmentSize();

    public abstract void onSlotCleaned(int index, CoroutineContextNode context);
}
