/*
 * Byte-buffer helpers. One reads a line whose terminator sits at a known index. One walks an
 * options trie across the buffer's ring of segments, returning a matched option index, or -2 when
 * input ran out and the caller asked for that. The last is a lower-case hex digit table.
 */
package unnamed;

public abstract class BufferUtil {

    public static final String readUtf8LineStrict(Buffer2 buffer, long limit) {
        // limit is the index of the terminator byte. A preceding byte 13 (carriage return) is left
        // out of the string and skipped with it. For example, "ab\r\n" with limit 3 returns "ab"
        // and skips 2 bytes. limit 0 returns an empty string and skips 1.
        if (limit > 0 && buffer.getByte(limit - 1) == 13) {
            String result = buffer.readString(limit - 1, CharsetConstants.UTF_8);
            buffer.skip(2L);
            return result;
        } else {
            String line = buffer.readString(limit, CharsetConstants.UTF_8);
            buffer.skip(1L);
            return line;
        }
    }

    /**
     * Walks the options trie over the buffered bytes. Negative nodes scan a run of bytes that must
     * all match; non-negative nodes select one of several child bytes.
     */
    public static final int select(Buffer2 buffer, SelectOptions options, boolean selectTruncated) {
        options.getClass();
        Segment2 head = buffer.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            Segment2 segment = head;
            int trieIndex = 0;
            int prefixIndex = -1;

            done:
            while (true) {
                int prefixSlot = trieIndex + 1;
                int node = trie[trieIndex];
                trieIndex += 2;
                // Each node starts with two ints, its kind and an option index. prefixIndex keeps
                // the last non-(-1) index seen, which is the answer if matching later fails.
                int possiblePrefixIndex = trie[prefixSlot];
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }

                // segment becomes null only after the ring wrapped back to head, meaning every
                // buffered byte was used.
                if (segment == null) {
                    break;
                }

                int nextPos;
                int nextStep;
                if (node < 0) {
                    // A scan node holds -node bytes after its header, and the int after them is
                    // the next step.
                    int scanEnd = node * -1 + trieIndex;
                    while (true) {
                        nextPos = pos + 1;
                        int b = data[pos] & 0xff;
                        int nextTrieIndex = trieIndex + 1;
                        if (b != trie[trieIndex]) {
                            return prefixIndex;
                        }

                        boolean scanComplete = nextTrieIndex == scanEnd;

                        // Segments are circular. Arriving back at head in the middle of a scan
                        // means input ran out before the option could be decided.
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                if (!scanComplete) {
                                    break done;
                                }
                                segment = null;
                            }
                        }

                        if (scanComplete) {
                            nextStep = trie[nextTrieIndex];
                            break;
                        }

                        pos = nextPos;
                        trieIndex = nextTrieIndex;
                    }
                } else {
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    // A select node lists node candidate bytes, then node next steps in the same
                    // order. For example, node 2 puts its bytes at trieIndex and trieIndex + 1 and
                    // their steps at trieIndex + 2 and trieIndex + 3.
                    int selectEnd = trieIndex + node;
                    while (true) {
                        if (trieIndex == selectEnd) {
                            return prefixIndex;
                        }

                        if (b == trie[trieIndex]) {
                            nextStep = trie[trieIndex + node];
                            if (nextPos == limit) {
                                segment = segment.next;
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }

                        trieIndex++;
                    }
                }

                // A non-negative step is the option index. A negative step is minus the position
                // of the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }

                trieIndex = -nextStep;
                pos = nextPos;
            }

            // Input ended on a path that could still match. selectTruncated reports this as -2
            // rather than the best prefix.
            if (selectTruncated) {
                return -2;
            } else {
                return prefixIndex;
            }
        } else {
            return selectTruncated ? -2 : -1;
        }
    }

    public static final byte[] HEX_DIGITS;

    static {
        // Index n holds the ASCII byte of hex digit n, for n from 0 to 15.
        HEX_DIGITS = "0123456789abcdef".getBytes(CharsetConstants.UTF_8);
    }
}
