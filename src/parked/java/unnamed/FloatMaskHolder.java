/*
 * Holds a shared empty float array. The static initializer builds slot metadata for a hash table
 * sized for zero entries and sets one sentinel byte in it.
 */
package unnamed;

public abstract class FloatMaskHolder {
    public static final float[] EMPTY_FLOATS = new float[0];

    static {
        long[] emptySlots = HashTableUtils.EMPTY_SLOTS;
        int capacity = HashTableUtils.capacityFor(0);
        // The slot count is 0 when the capacity is 0, otherwise at least 7.
        int slotCount = capacity > 0 ? Math.max(7, HashTableUtils.roundCapacity(capacity)) : 0;
        long[] metadata = slotCount != 0 ? new long[(slotCount + 15) >> 3] : emptySlots;
        if (slotCount != 0) {
            ArrayUtils.markAllEmpty(metadata);
        }
        // i selects the metadata word and i2 the bit shift of byte slotCount; with slotCount 0
        // both are 0, so the low byte of word 0 becomes 255.
        int i = slotCount >> 3;
        int i2 = (slotCount & 7) << 3;
        metadata[i] = (metadata[i] & (~(255L << i2))) | (255L << i2);
        float[] floats = new float[slotCount];
    }
}
