/*
 * Encoder that also returns a sub-encoder looked up by an int index.
 */
package unnamed;

public interface IndexedEncoder extends EncoderBase {

    EncoderBase getEncoder(int index);
}
