/*
 * Shared static instances of a bytes codec and a string codec.
 */
package unnamed;

public abstract class Codecs {
    public static final BytesCodec bytesCodec = new BytesCodec();
    public static final StringCodec stringCodec = new StringCodec();
}
