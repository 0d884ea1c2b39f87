/*
 * Holds a slice of a byte array whose readable bytes run from pos up to limit, linked into a
 * circular doubly linked list through next and prev. push and pop splice segments in and out of
 * the ring, sharedCopy gives a second view of the same array, and writeTo moves bytes from this
 * segment into an owner segment.
 */
package unnamed;

public final class Segment2 {
    public final byte[] data;
    /**
     * Only an owner segment can receive bytes in writeTo; copies made by sharedCopy are never
     * owners.
     */
    public final boolean owner;
    public int pos;
    public int limit;
    /**
     * Set once another segment refers to the same array; writeTo then refuses to compact a shared
     * sink.
     */
    public boolean shared;
    public Segment2 next;
    public Segment2 prev;

    public Segment2(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Unlinks this segment and returns its old successor, or null when it was the only one in the
     * ring (next pointing to itself). The neighbours are joined to each other before this
     * segment's own links are cleared.
     */
    public final Segment2 pop() {
        Segment2 next = this.next;
        Segment2 result = next == this ? null : next;
        Segment2 prev = this.prev;
        prev.getClass();
        prev.next = this.next;
        Segment2 next1 = this.next;
        next1.getClass();
        next1.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Inserts segment right after this one; this segment must already be in a ring, because
     * this.next is dereferenced.
     */
    public final void push(Segment2 segment) {
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        Segment2 next = this.next;
        next.getClass();
        next.prev = segment;
        this.next = segment;
    }

    /**
     * Marks this segment shared, since its array now has two users, and returns a non-owner view
     * over the same array and range.
     */
    public final Segment2 sharedCopy() {
        shared = true;
        int pos = this.pos;
        int limit = this.limit;
        return new Segment2(data, pos, limit, true, false);
    }

    public final void writeTo(Segment2 sink, int byteCount) {
        sink.getClass();
        byte[] data = sink.data;
        if (!sink.owner) {
            Logger2.error("only owner can write");
            return;
        }
        int limit = sink.limit;
        int newLimit = limit + byteCount;
        // Compact the sink's bytes to the front when the write would run past its buffer.
        if (newLimit > 8192) {
            // A shared sink cannot be compacted because another segment uses the same array, so
            // the failure is reported and the write is dropped.
            if (sink.shared) {
                CrashReporter.reportFailure();
                return;
            }
            int pos = sink.pos;
            // The bytes must fit even after compaction: with pos 500, limit 8000 and byteCount
            // 300, newLimit is 8300 but 8300 - 500 = 7800 fits, so the bytes move to index 0 and
            // limit becomes 7500 before the copy.
            if (newLimit - pos > 8192) {
                CrashReporter.reportFailure();
                return;
            }
            ConversationTypeUtils.copyRange(0, pos, limit, data, data);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        int sinkLimit = sink.limit;
        int pos = this.pos;
        ConversationTypeUtils.copyRange(sinkLimit, pos, pos + byteCount, this.data, data);
        sink.limit += byteCount;
        // Advancing this.pos consumes the copied bytes from the source segment.
        this.pos += byteCount;
    }

    public Segment2() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }
}
