/*
 * Holds long keys sorted in ascending order, with values in a parallel array, and looks keys up by
 * binary search. indexOf finds a key, and withEntry builds a new map with one more entry and no
 * null values, without writing to this map's arrays.
 */
package unnamed;

public final class LongSparseMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongSparseMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the key's index, or -(insertion point + 1) when the key is absent; only the first
     * size keys are searched, and they must be ascending. Example: with keys 2, 5, 9 and key 6,
     * the search ends with low 2 and returns -3.
     */
    public final int indexOf(long key) {
        int high = this.size - 1;
        // An empty map returns -1, meaning insert at index 0.
        if (high == -1) {
            return -1;
        }
        if (high != 0) {
            long[] sorted = this.keys;
            int low = 0;
            while (low <= high) {
                int mid = (low + high) >>> 1;
                long diff = sorted[mid] - key;
                if (diff < 0) {
                    low = mid + 1;
                } else if (diff <= 0) {
                    return mid;
                } else {
                    high = mid - 1;
                }
            }
            return -(low + 1);
        } else if (this.keys[0] == key) {
            return 0;
        } else {
            return this.keys[0] > key ? -1 : -2;
        }
    }

    // Returns a copy without null values, with the new entry inserted in key order
    public final LongSparseMap withEntry(long key, Object value) {
        // Counting the non-null values sizes the copy as count + 1.
        int count = 0;
        for (Object existing : this.values) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        // newSize 1 means there is no non-null value, so the copy holds only the new entry.
        if (newSize > 1) {
            int src = 0;
            int dst = 0;
            while (dst < newSize && src < this.size) {
                long existingKey = this.keys[src];
                Object existingValue = this.values[src];
                // The first larger key marks the insertion point, and the second loop copies the
                // rest. An equal key is not larger, so it is copied and the new entry lands after
                // it, which leaves the key in the map twice.
                if (existingKey > key) {
                    newKeys[dst] = key;
                    newValues[dst] = value;
                    dst++;
                    break;
                }
                if (existingValue != null) {
                    newKeys[dst] = existingKey;
                    newValues[dst] = existingValue;
                    dst++;
                }
                src++;
            }
            // No larger key was seen, so the new entry goes last, at index count. Example: with
            // keys 1, 3 and key 2, the first loop stops at src 1, so this branch is skipped and
            // the second loop copies 3 after 2.
            if (src == this.size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (dst < newSize) {
                    long existingKey = this.keys[src];
                    Object existingValue = this.values[src];
                    if (existingValue != null) {
                        newKeys[dst] = existingKey;
                        newValues[dst] = existingValue;
                        dst++;
                    }
                    src++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongSparseMap(newSize, newKeys, newValues);
    }
}
