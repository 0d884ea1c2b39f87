/*
 * ByteSequence backed directly by a byte array: byte reads and size come from the array. Its
 * equals checks type and length, then cached hashes, then the bytes themselves.
 */
package unnamed;

import java.util.Objects;

public class ByteArrayString extends ByteSequence {
    protected final byte[] bytes;

    public ByteArrayString(byte[] bytes) {
        Objects.requireNonNull(bytes);
        // The array is kept as given, not copied, so later writes by the caller change this
        // sequence's contents.
        this.bytes = bytes;
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte byteAt(int index) {
        byte b = this.bytes[index];
        return b;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (!(other instanceof ByteSequence) || size() != ((ByteSequence) other).size()) {
                return false;
            }
            // Sizes already match here, so two empty sequences are equal without further checks.
            if (size() == 0) {
                return true;
            }
            if (other instanceof ByteArrayString) {
                ByteArrayString chain = (ByteArrayString) other;
                int run = cachedHash();
                int head = chain.cachedHash();
                // Two nonzero cached hashes that differ end the comparison with false without
                // reading any bytes; a zero on either side, or equal hashes, falls through to a
                // byte-by-byte compare.
                if (run == 0 || head == 0 || run == head) {
                    int count = size();
                    if (count > chain.size()) {
                        ByteBounds.checkLength(count, size());
                        return false;
                    }
                    if (count <= chain.size()) {
                        byte[] mapped = this.bytes;
                        byte[] mapped2 = chain.bytes;
                        int pos = 0;
                        int top = 0;
                        while (pos < count) {
                            if (mapped[pos] != mapped2[top]) {
                                return false;
                            }
                            pos++;
                            top++;
                        }
                        return true;
                    }
                    Failures.raise(ResourceHelper.format(count, "Ran off end of other: 0, ", ", ", chain.size()));
                    return false;
                }
                return false;
            }
            // Other ByteSequence kinds decide through their own equals, with this passed as the
            // argument.
            return other.equals(this);
        }
        return true;
    }
}
