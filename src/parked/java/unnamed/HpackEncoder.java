/*
 * Encodes lists of HTTP headers into an HPACK header block written to out, and keeps the encoder's
 * copy of the dynamic table. The table array fills from its end toward index 0. head is the free
 * slot just below the newest entry, and eviction drops the oldest entries from the array's end.
 * writeHeaders first emits any pending table-size update. Then, for each header, it picks a fully
 * indexed form, a literal value with an indexed name, or a literal name, checking the static table
 * before the dynamic one. Headers written with incremental indexing go through insertEntry, so the
 * table tracks what the peer will hold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    /**
     * Number of live entries, stored in slots head+1 through the end of the array.
     */
    public int dynamicTableCount;
    public HpackHeader[] dynamicTable;
    /**
     * Sum of the stored entries' hpackSize values; insertEntry keeps it at or below
     * maxDynamicTableSize.
     */
    public int dynamicTableSize;
    public int head;
    public int maxDynamicTableSize;
    public final Buffer2 out;
    /**
     * Smallest table-size setting seen since the last update was emitted; Integer.MAX_VALUE means
     * none. writeHeaders resets it.
     */
    public int minTableSizeSetting = Integer.MAX_VALUE;
    public boolean tableSizeChanged;

    public HpackEncoder(Buffer2 out) {
        this.out = out;
        this.maxDynamicTableSize = 4096;
        this.dynamicTable = new HpackHeader[8];
        // head starts at the last slot, so the first entry lands in slot 7.
        this.head = 7;
    }

    /**
     * Frees at least i size units by dropping the oldest entries, starting at the array's end, or
     * stops when no entries are left. A zero or negative i does nothing.
     */
    public final void evict(int i) {
        int i2;
        if (i > 0) {
            int length = this.dynamicTable.length - 1;
            int i3 = 0;
            while (true) {
                i2 = this.head;
                // The scan stops once it passes head, meaning every entry is gone, or once enough
                // has been freed.
                if (length < i2 || i <= 0) {
                    break;
                }
                HpackHeader entry = this.dynamicTable[length];
                i -= entry.hpackSize;
                int i4 = this.dynamicTableSize;
                HpackHeader entry2 = this.dynamicTable[length];
                this.dynamicTableSize = i4 - entry2.hpackSize;
                this.dynamicTableCount--;
                i3++;
                length--;
            }
            HpackHeader[] table = this.dynamicTable;
            // Slides the surviving entries right by the number removed and clears the vacated
            // slots. Example: entries of size 50 in slot 6 and 40 in slot 7 with head 5; evict(30)
            // drops slot 7, moves slot 6 to 7, clears slot 6 and sets head to 6.
            System.arraycopy(table, i2 + 1, table, i2 + 1 + i3, this.dynamicTableCount);
            HpackHeader[] table2 = this.dynamicTable;
            int i5 = this.head;
            Arrays.fill(table2, i5 + 1, i5 + 1 + i3, null);
            this.head += i3;
        }
    }

    public final void insertEntry(HpackHeader entry) {
        int i = entry.hpackSize;
        int i2 = this.maxDynamicTableSize;
        // An entry larger than the whole table budget empties the table and is not stored.
        if (i > i2) {
            HpackHeader[] table = this.dynamicTable;
            ArrayUtils.fill(0, table.length, null, table);
            this.head = this.dynamicTable.length - 1;
            this.dynamicTableCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        // Evicts just enough so that the current size plus the new entry fits within
        // maxDynamicTableSize; a result of zero or less evicts nothing.
        evict((dynamicTableSize + i) - i2);
        int i3 = dynamicTableCount + 1;
        HpackHeader[] table2 = this.dynamicTable;
        if (i3 > table2.length) {
            HpackHeader[] grown = new HpackHeader[table2.length * 2];
            // Doubling copies the old entries into the upper half, which keeps them anchored at
            // the end. head is computed from the old length before the array is swapped, so a full
            // 8-slot table becomes 16 slots with entries in 8 to 15 and head at 7.
            System.arraycopy(table2, 0, grown, table2.length, table2.length);
            this.head = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        int i4 = head;
        head = i4 - 1;
        dynamicTable[i4] = entry;
        dynamicTableCount++;
        dynamicTableSize += i;
    }

    // HPACK prefixed integer: values that do not fit in the prefix continue in 7-bit groups.
    public final void writeInteger(int value, int mask, int i) {
        Buffer2 buffer = out;
        // mask is the largest value the prefix bits can hold, and i carries the representation's
        // flag bits for the first byte.
        if (value < mask) {
            buffer.writeByte(value | i);
            return;
        }
        buffer.writeByte(i | mask);
        // Example with a 5-bit prefix, mask 31: value 1337 writes 31, then the remaining 1306 as
        // 0x9A and 0x0A, low seven bits first.
        int i2 = value - mask;
        while (i2 >= 128) {
            buffer.writeByte((i2 & 127) | 128);
            i2 >>>= 7;
        }
        buffer.writeByte(i2);
    }

    // Huffman-encodes the string when that makes it shorter, else writes it literally.
    public final void encodeString(ByteSequence data) {
        int[] codes = Huffman.CODES;
        int size = data.size();
        // First pass adds up each byte's Huffman code length in bits.
        long length = 0;
        for (int i = 0; i < size; i++) {
            byte b2 = data.getByte(i);
            byte[] emptyBytes = HttpUtil.EMPTY_BYTE_ARRAY;
            length += Huffman.CODE_LENGTHS[b2 & 255];
        }
        int size2 = data.size();
        Buffer2 buffer = out;
        // Rounds the bits up to whole bytes and uses Huffman only when the result is strictly
        // shorter; for example, 29 bits become 4 bytes, which beats a 5-byte literal.
        if (((int) ((length + 7) >> 3)) < size2) {
            Buffer2 huffmanBuffer = new Buffer2();
            int[] codes2 = Huffman.CODES;
            int size3 = data.size();
            long accumulator = 0;
            int i2 = 0;
            int i3 = 0;
            while (i2 < size3) {
                byte b3 = data.getByte(i2);
                byte[] emptyBytes2 = HttpUtil.EMPTY_BYTE_ARRAY;
                int i4 = b3 & 255;
                int i5 = Huffman.CODES[i4];
                byte b4 = Huffman.CODE_LENGTHS[i4];
                // Appends the code's bits to the accumulator and writes each complete byte from
                // the top; the byte cast drops older bits that have already been written.
                accumulator = (accumulator << b4) | i5;
                i3 += b4;
                while (i3 >= 8) {
                    i3 -= 8;
                    huffmanBuffer.writeByte((int) (accumulator >> i3));
                }
                i2++;
            }
            if (i3 > 0) {
                // Pads the final partial byte with 1 bits; for example, 3 leftover bits get 5
                // ones.
                huffmanBuffer.writeByte((int) ((accumulator << (8 - i3)) | (255L >>> i3)));
            }
            ByteSequence encoded = huffmanBuffer.readByteSequence(huffmanBuffer.size);
            // Huffman form: a 7-bit length prefix with the top bit set as the Huffman flag.
            writeInteger(encoded.size(), 127, 128);
            buffer.write(encoded);
            return;
        }
        // Literal form: the same 7-bit length prefix with the flag clear.
        writeInteger(data.size(), 127, 0);
        buffer.write(data);
    }

    public final void writeHeaders(ArrayList<HpackHeader> headerBlock) {
        int headerNameIndex;
        // When the smallest pending size is below the current maximum, that smaller size is sent
        // first and the current maximum after it.
        if (this.tableSizeChanged) {
            int i = this.minTableSizeSetting;
            if (i < this.maxDynamicTableSize) {
                writeInteger(i, 31, 32);
            }
            this.tableSizeChanged = false;
            this.minTableSizeSetting = Integer.MAX_VALUE;
            writeInteger(this.maxDynamicTableSize, 31, 32);
        }
        int size = headerBlock.size();
        for (int i2 = 0; i2 < size; i2++) {
            HpackHeader header = headerBlock.get(i2);
            // Names are lowercased before lookup, and the lowercased name is what gets encoded.
            ByteSequence name = header.name.toAsciiLowercase();
            ByteSequence value = header.value;
            // The map gives a zero-based static slot; indices on the wire are one-based, hence the
            // +1.
            Integer staticIndexValue = (Integer) HpackTables.NAME_TO_FIRST_INDEX.get(name);
            int i3 = 63;
            int headerIndex;
            if (staticIndexValue != null) {
                int staticIndex = staticIndexValue.intValue();
                headerIndex = staticIndex + 1;
                // Only wire indices 2 to 7 get a value check, against that slot and the slot after
                // it. Other static names are reused for the name only.
                if (2 <= headerIndex && headerIndex < 8) {
                    HpackHeader[] staticTable = HpackTables.STATIC_HEADER_TABLE;
                    if (Intrinsics.areEqual(staticTable[staticIndex].value, value)) {
                        headerNameIndex = headerIndex;
                    } else if (Intrinsics.areEqual(staticTable[headerIndex].value, value)) {
                        headerNameIndex = headerIndex;
                        headerIndex = staticIndex + 2;
                    } else {
                        headerNameIndex = headerIndex;
                        headerIndex = -1;
                    }
                } else {
                    headerNameIndex = headerIndex;
                    headerIndex = -1;
                }
            } else {
                headerNameIndex = -1;
                headerIndex = -1;
            }
            if (headerIndex == -1) {
                // Scans the dynamic table from newest to oldest. A full match yields its wire
                // index, which is the static table length plus its distance from head. The first
                // name-only match is kept only when no static name index was found.
                int i5 = this.head + 1;
                int length = this.dynamicTable.length;
                while (true) {
                    if (i5 >= length) {
                        break;
                    }
                    HpackHeader entry = this.dynamicTable[i5];
                    if (Intrinsics.areEqual(entry.name, name)) {
                        HpackHeader entry2 = this.dynamicTable[i5];
                        if (Intrinsics.areEqual(entry2.value, value)) {
                            headerIndex = (i5 - this.head) + HpackTables.STATIC_HEADER_TABLE.length;
                            break;
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = (i5 - this.head) + HpackTables.STATIC_HEADER_TABLE.length;
                        }
                    }
                    i5++;
                }
            }
            if (headerIndex != -1) {
                // Indexed form: a 7-bit index with the top bit set, and no table change.
                writeInteger(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                // Literal name and value with incremental indexing, so the header is also added to
                // the dynamic table.
                out.writeByte(64);
                encodeString(name);
                encodeString(value);
                insertEntry(header);
            } else {
                ByteSequence prefix = HpackHeader.PSEUDO_PREFIX;
                // Names starting with PSEUDO_PREFIX, other than TARGET_AUTHORITY, are written
                // without indexing; every other name uses incremental indexing.
                if (!name.rangeEquals(0, prefix, prefix.size()) || Intrinsics.areEqual(HpackHeader.TARGET_AUTHORITY, name)) {
                    i3 = 64;
                }
                if (i3 == 64) {
                    writeInteger(headerNameIndex, 63, 64);
                    encodeString(value);
                    insertEntry(header);
                } else {
                    // Without-indexing form: a 4-bit name index with no table insertion.
                    writeInteger(headerNameIndex, 15, 0);
                    encodeString(value);
                }
            }
        }
    }
}
