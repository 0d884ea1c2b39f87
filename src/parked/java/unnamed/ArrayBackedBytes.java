/*
 * Provides an ImmutableBytes over a byte array kept as given rather than copied, so reads index
 * that array and the size is its length.
 */
package unnamed;

public class ArrayBackedBytes extends ImmutableBytes {
    protected final byte[] bytes;

    public ArrayBackedBytes(byte[] bytes) {
        // Calling getClass makes a null array fail here with NullPointerException instead of on
        // first use.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override // unnamed.ImmutableBytes
    public byte internalByteAt(int i) {
        // Both byte accessors index the array directly, so an index outside 0 to size minus 1
        // throws ArrayIndexOutOfBoundsException.
        return this.bytes[i];
    }

    @Override // unnamed.ImmutableBytes
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override // unnamed.ImmutableBytes
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableBytes) || size() != ((ImmutableBytes) obj).size()) {
            return false;
        }
        // Past the size check both sides have the same length, so two empty values are equal.
        if (size() == 0) {
            return true;
        }
        if (obj instanceof ArrayBackedBytes) {
            ArrayBackedBytes other = (ArrayBackedBytes) obj;
            // Differing cached hashes prove inequality without a scan, but only when both are
            // non-zero.
            int cachedHash = getCachedHash();
            int cachedHash2 = other.getCachedHash();
            if (cachedHash != 0 && cachedHash2 != 0 && cachedHash != cachedHash2) {
                return false;
            }
            int size = size();
            if (size > other.size()) {
                ListIndexErrors.checkBounds(size, size());
                return false;
            }
            if (size > other.size()) {
                Logger3.report(ResourceHelper.format(size, "Ran off end of other: 0, ", ", ", other.size()));
                return false;
            }
            byte[] ownBytes = this.bytes;
            byte[] otherBytes = other.bytes;
            // Otherwise bytes are compared in order, so [1, 2] against [1, 3] fails at index 1.
            for (int i = 0; i < size; i++) {
                if (ownBytes[i] != otherBytes[i]) {
                    return false;
                }
            }
            return true;
        }
        // Other ImmutableBytes types decide equality themselves, with this object passed as the
        // argument.
        equals = obj.equals(this);
        return equals;
    }
}
