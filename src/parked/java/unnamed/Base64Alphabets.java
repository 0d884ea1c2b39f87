/*
 * Holds the standard Base64 alphabet, A to Z, a to z, 0 to 9, plus and slash, as a 64-byte UTF-8
 * array built once at class load.
 */
package unnamed;

public abstract class Base64Alphabets {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteSequenceFactory factory = ByteSequenceFactory.INSTANCE;
        STANDARD_ALPHABET = ByteSequence.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteSequence.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
