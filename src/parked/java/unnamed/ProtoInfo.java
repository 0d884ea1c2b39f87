/*
 * Holds a message's info object, its encoded text and its object table. The constructor decodes an
 * integer flags value from the text's leading characters, and getSyntax maps those flags to a
 * syntax code of 1, 2 or 3.
 */
package unnamed;

public final class ProtoInfo {
    public final MessageInfo2 messageInfo;
    public final String encodedText;
    public final Object[] objects;
    public final int flags;

    // Leading chars at or above 0xD800 each carry 13 more bits of the flags value.
    private static int flagsFromString(String str) {
        int i;
        // The string must be non-empty; charAt(0) throws StringIndexOutOfBoundsException
        // otherwise.
        char c = str.charAt(0);
        if (c < 55296) {
            return c;
        }
        // Example: a first char of 0xE005 gives 5 in the low 13 bits. A next char of 0x0002 ends
        // the run and adds 2 << 13, so the flags are 5 + 16384 = 16389.
        int i2 = c & 8191;
        int i3 = 1;
        int i4 = 13;
        char c2;
        while (true) {
            i = i3 + 1;
            c2 = str.charAt(i3);
            if (c2 < 55296) {
                break;
            }
            i2 |= (c2 & 8191) << i4;
            i4 += 13;
            i3 = i;
        }
        return i2 | (c2 << i4);
    }

    public ProtoInfo(MessageInfo2 messageInfo2, String str, Object[] objArr) {
        this.messageInfo = messageInfo2;
        this.encodedText = str;
        this.objects = objArr;
        this.flags = flagsFromString(str);
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 1 takes priority and yields 1; otherwise bit 4 yields 3; otherwise the result is 2.
        // So flags 5 give 1, 4 give 3 and 0 give 2.
        return (i & 1) != 0 ? 1 : (i & 4) == 4 ? 3 : 2;
    }
}
