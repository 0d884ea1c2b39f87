/*
 * Uppercase hexadecimal encoder built on a 16-character alphabet. The constructor fills a
 * 512-entry table: index b holds the high-nibble digit of byte b and index b|256 holds the
 * low-nibble digit. Each byte therefore needs two lookups; for example 0x3C appends '3' then 'C'.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoding extends Base64Encoder {
    public final char[] encodeTable;

    public HexEncoding() {
        this(new Alphabet("base16()", new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'}));
    }

    private HexEncoding(Alphabet alphabet) {
        super(alphabet, null);
        this.encodeTable = new char[512];
        char[] chars = alphabet.chars;
        // An alphabet of any other length makes construction fail.
        if (chars.length != 16) {
            ErrorLogger.fail();
            throw null;
        }
        for (int i = 0; i < 256; i++) {
            char[] table = this.encodeTable;
            table[i] = chars[i >>> 4];
            table[i | 256] = chars[i & 15];
        }
    }

    @Override
    public final void encodeTo(StringBuilder sb, byte[] bytes, int length) throws IOException {
        Checks.checkPositionIndexes(0, length, bytes.length);
        for (int index = 0; index < length; index++) {
            int value = bytes[index] & 255;
            char[] table = this.encodeTable;
            sb.append(table[value]);
            sb.append(table[value | 256]);
        }
    }
}
