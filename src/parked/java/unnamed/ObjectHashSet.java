/*
 * Holds one of several unrelated structures in the same fields, with variant recording which
 * constructor made it: a grid of ByteRow rows, a View array with the first view's measured size, a
 * SlotStorage, or nothing. add and removeAt treat table as an open-addressing hash set with linear
 * probing, doubling growth and backward-shift deletion. The other accessors cast table to a
 * ByteRow array or a SlotStorage, so each method only works when table holds the type it casts to.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Array;

public final class ObjectHashSet {
    public final int variant;
    public Object table;
    public int threshold;
    public int size;
    public int mask;

    public ObjectHashSet(int size, int intKeys) {
        this.variant = 0;
        // Builds size rows, each a ByteRow of width (intKeys + 4) * 17 + 1, so intKeys 2 gives
        // 103. threshold then holds intKeys * 17 and size holds the row count; toByteArrays reads
        // both.
        this.table = new ByteRow[size];
        for (int i = 0; i < size; i++) {
            ((ByteRow[]) this.table)[i] = new ByteRow((intKeys + 4) * 17 + 1);
        }
        this.threshold = intKeys * 17;
        this.size = size;
        this.mask = -1;
    }

    public void add(Disposable node) {
        Object[] entries = (Object[]) this.table;
        int currentMask = this.mask;
        // Scrambles the hash with a fixed multiplier and folds the high 16 bits into the low ones
        // before masking. The mask must therefore be the table length minus one, with a
        // power-of-two length.
        int hashCode = node.hashCode() * (-1640531527);
        int slot = (hashCode ^ (hashCode >>> 16)) & currentMask;
        Object existing = entries[slot];
        probe: {
            // Linear probing: if an equal entry is already present, the call ends with no change,
            // so duplicates are ignored. Otherwise the first empty slot at or after the home slot
            // takes the node.
            if (existing != null) {
                if (existing.equals(node)) {
                    return;
                }
                do {
                    slot = (slot + 1) & currentMask;
                    existing = entries[slot];
                    if (existing == null) {
                        break probe;
                    }
                } while (!existing.equals(node));
                return;
            }
        }
        entries[slot] = node;
        int count = this.size + 1;
        this.size = count;
        // Reaching the threshold doubles the table: with 16 slots and threshold 12, the 12th entry
        // grows it to 32 slots with threshold 24.
        if (count >= this.threshold) {
            // Grow the table to twice its capacity and rehash every entry
            Object[] oldTable = (Object[]) this.table;
            int length = oldTable.length;
            int newCapacity = length << 1;
            int newMask = newCapacity - 1;
            Object[] newTable = new Object[newCapacity];
            while (true) {
                int remaining = count - 1;
                if (count == 0) {
                    break;
                }
                Object entry;
                do {
                    // Scans the old table from its end, skipping empty slots, and reinserts
                    // exactly count entries; this relies on size matching the number of stored
                    // entries.
                    length--;
                    entry = oldTable[length];
                } while (entry == null);
                int entryHash = entry.hashCode() * (-1640531527);
                int newSlot = (entryHash ^ (entryHash >>> 16)) & newMask;
                if (newTable[newSlot] != null) {
                    do {
                        newSlot = (newSlot + 1) & newMask;
                    } while (newTable[newSlot] != null);
                }
                newTable[newSlot] = oldTable[length];
                count = remaining;
            }
            this.mask = newMask;
            this.threshold = (int) (newCapacity * 0.75f);
            this.table = newTable;
        }
    }

    public int remainingCapacity() {
        return this.threshold - this.size;
    }

    public ByteRow current() {
        return ((ByteRow[]) this.table)[this.mask];
    }

    public int getIntAt(int id) {
        // Here the size and threshold fields serve as base offsets into the storage's ints and
        // objects arrays.
        return ((SlotStorage) this.table).ints[this.size + id];
    }

    public Object getObjectAt(int id) {
        return ((SlotStorage) this.table).objects[this.threshold + id];
    }

    public byte[][] toByteArrays(int factorX, int factorY) {
        int rowCount = this.size * factorY;
        int rowWidth = this.threshold * factorX;
        int[] dimensions = new int[2];
        dimensions[1] = rowWidth;
        dimensions[0] = rowCount;
        byte[][] rows = (byte[][]) Array.newInstance(byte.class, dimensions);
        // Rows come out bottom-up and scaled: each source row is repeated factorY times and each
        // byte factorX times. With size 2 and factorY 2, output rows 3 and 2 both come from source
        // row 0.
        for (int y = 0; y < rowCount; y++) {
            int target = rowCount - y - 1;
            byte[] source = (byte[]) ((ByteRow[]) this.table)[y / factorY].row;
            int width = source.length * factorX;
            byte[] scaled = new byte[width];
            for (int x = 0; x < width; x++) {
                scaled[x] = source[x / factorX];
            }
            rows[target] = scaled;
        }
        return rows;
    }

    /**
     * Backward-shift deletion: the caller passes the slot being emptied plus the table and its
     * mask, and size drops by one at once.
     */
    public void removeAt(int slot, int mask, Object[] table) {
        this.size--;
        while (true) {
            int next = slot + 1;
            while (true) {
                next &= mask;
                Object entry = table[next];
                if (entry == null) {
                    table[slot] = null;
                    return;
                }
                int hashCode = entry.hashCode() * (-1640531527);
                int home = (hashCode ^ (hashCode >>> 16)) & mask;
                // Shift the entry back unless its home slot lies between slot and next
                if (slot <= next ? slot >= home || home > next : slot >= home && home > next) {
                    table[slot] = entry;
                    slot = next;
                    break;
                }
                next++;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 1:
                // Variant 1 prints as an empty string; every other variant uses Object's default
                // form.
                return "";
            default:
                return super.toString();
        }
    }

    public ObjectHashSet(View[] views) {
        this.variant = 2;
        this.table = views;
        // Needs a non-empty array: the first view's measured width and height go into mask and
        // size, and threshold is set to zero.
        Object first = views[0];
        this.mask = ((View) first).getMeasuredWidth();
        this.size = ((View) views[0]).getMeasuredHeight();
        this.threshold = 0;
    }

    public ObjectHashSet(SlotStorage state) {
        this.variant = 4;
        this.table = state;
    }

    public ObjectHashSet(int variant) {
        this.variant = variant;
    }
}
