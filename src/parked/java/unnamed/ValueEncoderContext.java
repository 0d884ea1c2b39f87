/*
 * Sink that accepts exactly one value for one field. The first add call writes through the writer
 * type selected by kind, and any later add call throws EncodingException. Each write uses whatever
 * fieldDescriptor and inline hold at that moment, so callers set them before adding. Booleans are
 * written as the ints 1 or 0.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueEncoderContext implements ValueSink {
    /**
     * Public and mutable; it is read at write time, not captured at construction.
     */
    public FieldDescriptor fieldDescriptor;
    /**
     * Selects the writer cast: 0, 1 and 2 map to First, Second and Third, and any other value maps
     * to FourthFieldWriter. A writer of the wrong type fails the cast with ClassCastException.
     */
    public final int kind;
    /**
     * Set before the write call, so a write that throws still leaves the context marked as used
     * and refuses a retry.
     */
    public boolean valueEncoded;
    /**
     * Forwarded unchanged to every write.
     */
    public boolean inline;
    public final ValueWriter encoder;

    public ValueEncoderContext(ValueWriter values, int kind) {
        this.kind = kind;
        this.valueEncoded = false;
        this.inline = false;
        encoder = values;
    }

    @Override
    public final ValueSink addString(String value) throws IOException {
        switch (this.kind) {
            case 0:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((FirstFieldWriter) this.encoder).writeString(this.fieldDescriptor, value, this.inline);
                break;
            case 1:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((SecondFieldWriter) this.encoder).writeString(this.fieldDescriptor, value, this.inline);
                break;
            case 2:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((ThirdFieldWriter) this.encoder).writeString(this.fieldDescriptor, value, this.inline);
                break;
            default:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((FourthFieldWriter) this.encoder).writeString(this.fieldDescriptor, value, this.inline);
                break;
        }
        // Returns itself so calls can chain, though any chained add would throw because a value is
        // already recorded.
        return this;
    }

    @Override
    public final ValueSink addBoolean(boolean value) throws IOException {
        switch (this.kind) {
            case 0:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((FirstFieldWriter) this.encoder).writeInt(this.fieldDescriptor, value ? 1 : 0, this.inline);
                break;
            case 1:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((SecondFieldWriter) this.encoder).writeInt(this.fieldDescriptor, value ? 1 : 0, this.inline);
                break;
            case 2:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((ThirdFieldWriter) this.encoder).writeInt(this.fieldDescriptor, value ? 1 : 0, this.inline);
                break;
            default:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((FourthFieldWriter) this.encoder).writeInt(this.fieldDescriptor, value ? 1 : 0, this.inline);
                break;
        }
        // Same single-value rule as addString: after either method has run once, both throw.
        return this;
    }
}
