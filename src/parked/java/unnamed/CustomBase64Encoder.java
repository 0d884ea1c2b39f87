/*
 * Base64-style encoder over a caller-supplied alphabet with '=' as the padding character.
 * encodeBlocks turns each full 3-byte group into 4 characters and hands any trailing 1 or 2 bytes
 * to the inherited encodeRemainder.
 */
package unnamed;

import java.io.IOException;

public final class CustomBase64Encoder extends Base64Encoder {
    public CustomBase64Encoder(String name, String alphabetChars) {
        super(new Alphabet(name, alphabetChars.toCharArray()), '=');
        // Each output character is picked by a 6-bit index from 0 to 63, so only a 64-character
        // alphabet is accepted.
        if (this.alphabet.chars.length != 64) {
            CrashReporter.fail();
            throw null;
        }
    }

    @Override
    public final void encodeBlocks(StringBuilder target, byte[] input, int len) throws IOException {
        // Rejects a len beyond the input array before any byte is read.
        Checks.checkPositionIndexes(0, len, input.length);
        int index = 0;
        // Each group of 3 input bytes becomes 4 output characters
        for (int remaining = len; remaining >= 3; remaining -= 3) {
            int byte1 = input[index] & 0xff;
            int bits = (byte1 << 16) | ((input[index + 1] & 0xff) << 8);
            // Three bytes form one 24-bit value. For example, 0x4D, 0x61, 0x6E give 0x4D616E,
            // which splits into the 6-bit indexes 19, 22, 5 and 46.
            int bits2 = bits | (input[index + 2] & 0xff);
            Alphabet alphabet = this.alphabet;
            char[] chars = alphabet.chars;
            target.append(chars[bits2 >>> 18]);
            target.append(chars[(bits2 >>> 12) & 63]);
            target.append(chars[(bits2 >>> 6) & 63]);
            target.append(chars[bits2 & 63]);
            index += 3;
        }
        if (index < len) {
            encodeRemainder(index, len - index, target, input);
        }
    }
}
