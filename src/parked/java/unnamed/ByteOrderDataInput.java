/*
 * Reads DataInput primitives from a wrapped stream and keeps a running count of consumed bytes in
 * bytesRead. readShort, readUnsignedShort, readInt and readLong assemble their bytes here
 * according to byteOrder, which is read on every call. readFloat and readDouble go through readInt
 * and readLong, so they follow the same order. readChar, readBoolean and readUTF delegate to
 * DataInputStream and so stay big-endian. At end of stream the hand-assembled readers call
 * Logger3.onEndOfStream and return 0 if that call returns. Mark, reset and skipBytes throw
 * UnsupportedOperationException, so skipFully is the way to move forward.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * This class provides methods to read primitive datatypes in a stream in a {@link ByteOrder}.
 */
public class ByteOrderDataInput extends InputStream implements DataInput {

    /** Constant for {@link ByteOrder#LITTLE_ENDIAN} */
    public static final ByteOrder LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;
    /** Constant for {@link ByteOrder#BIG_ENDIAN} */
    public static final ByteOrder BIG_ENDIAN = ByteOrder.BIG_ENDIAN;

    /** The wrapped stream */
    public final DataInputStream stream;
    /** The {@link ByteOrder} used when reading numbers */
    public ByteOrder byteOrder = BIG_ENDIAN;

    /** The amount of bytes read from this stream */
    public int bytesRead;
    /** The buffer used for skipping bytes */
    public byte[] buffer;

    /**
     * @param input the stream to read from
     * Creates a new ByteOrderDataInput with big endian byte order from an {@link InputStream}
     */
    public ByteOrderDataInput(InputStream input) {
        // Uses BIG_ENDIAN, the same order DataInputStream uses.
        this(input, BIG_ENDIAN);
    }

    /**
     * @param bytes the byte array to create the stream from
     * Creates a new ByteOrderDataInput with big endian byte order from a byte array.
     */
    public ByteOrderDataInput(byte[] bytes) {
        // Wraps the array in a ByteArrayInputStream, so array input takes the same read path as
        // any stream.
        this(new ByteArrayInputStream(bytes));
    }

    /**
     * @param stream the stream to read from
     * @param byteOrder the {@link ByteOrder} used when reading numbers
     * Creates a new ByteOrderDataInput from an {@link InputStream} with a specified byte order.
     */
    public ByteOrderDataInput(InputStream stream, ByteOrder byteOrder) {
        // All reads go through this new DataInputStream wrapper around the caller's stream.
        this.stream = new DataInputStream(stream);
        this.stream.mark(0);
        this.bytesRead = 0;
        this.byteOrder = byteOrder;
    }

    /**
     * Skips exactly amount bytes or throws EOFException. Each round asks skip() for the remainder.
     * When skip() makes no progress, up to 8192 bytes are read into a scratch buffer created on
     * first use, and that read also detects EOF. Example: for amount 10000 with skip() returning
     * 0, it reads 8192 and then 1808. bytesRead grows only after the whole amount is consumed, so
     * a throw leaves it unchanged. A zero or negative amount does nothing.
     */
    public final void skipFully(int amount) throws IOException {
        int skipped = 0;
        while (skipped < amount) {
            int toSkip = amount - skipped;
            int skip = (int) this.stream.skip(toSkip);
            if (skip <= 0) {
                // skip() made no progress, read into the buffer instead
                if (this.buffer == null) {
                    this.buffer = new byte[8192];
                }

                skip = this.stream.read(this.buffer, 0, Math.min(this.buffer.length, toSkip));
                if (skip == -1)
                    throw new EOFException("Reached EOF while skipping " + amount + " bytes.");
            }
            skipped += skip;
        }
        this.bytesRead += skipped;
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        ++this.bytesRead;
        return this.stream.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        ++this.bytesRead;
        return this.stream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        ++this.bytesRead;
        // Reads through read() so that end of stream goes to Logger3.onEndOfStream. The 0..255
        // value is narrowed to a signed byte, so 200 becomes -56.
        int b = this.stream.read();
        if (b >= 0)
            return (byte) b;
        Logger3.onEndOfStream();
        return 0;
    }

    @Override
    public final char readChar() throws IOException {
        this.bytesRead += 2;
        return this.stream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Goes through readLong, so the raw bits follow byteOrder and readLong adds the 8 to
        // bytesRead.
        return Double.longBitsToDouble(this.readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        // Goes through readInt, so the raw bits follow byteOrder and readInt adds the 4 to
        // bytesRead.
        return Float.intBitsToFloat(this.readInt());
    }

    @Override
    public final void readFully(byte[] bytes) throws IOException {
        // The whole array length is counted before reading. DataInputStream.readFully throws
        // EOFException if fewer bytes remain.
        this.bytesRead += bytes.length;
        this.stream.readFully(bytes);
    }

    @Override
    public final int readInt() throws IOException {
        this.bytesRead += 4;

        InputStream in = this.stream;
        int ch1 = in.read();
        int ch2 = in.read();
        int ch3 = in.read();
        int ch4 = in.read();
        // Valid bytes are 0..255, so ORing the four reads is negative only if a read returned -1.
        // Example: bytes 01 02 03 04 give 0x04030201 little-endian and 0x01020304 big-endian.
        if ((ch1 | ch2 | ch3 | ch4) >= 0) {
            if (this.byteOrder == ByteOrder.LITTLE_ENDIAN)
                return ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + (ch1));
            if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4));
            }
            // ByteOrder has only the two constants, so this line is reached only when byteOrder is
            // null. It logs the value and returns 0.
            LogUtil.invalidValue(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
        Logger3.onEndOfStream();
        return 0;
    }

    @Override
    public final String readLine() {
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.bytesRead += 8;

        InputStream in = this.stream;
        int ch1 = in.read();
        int ch2 = in.read();
        int ch3 = in.read();
        int ch4 = in.read();
        int ch5 = in.read();
        int ch6 = in.read();
        int ch7 = in.read();
        int ch8 = in.read();
        // Uses the same end-of-stream test as readInt, over eight bytes. Each byte is widened to
        // long before shifting, so shifts of 32 or more are not reduced modulo 32 as int shifts
        // would be.
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) >= 0) {
            if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                return ((long)ch8 << 56) + ((long)ch7 << 48) + ((long)ch6 << 40) + ((long)ch5 << 32) +
                       ((long)ch4 << 24) + ((long)ch3 << 16) + ((long)ch2 << 8) + ((long)ch1);
            }

            if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                return ((long)ch1 << 56) + ((long)ch2 << 48) + ((long)ch3 << 40) + ((long)ch4 << 32) +
                       ((long)ch5 << 24) + ((long)ch6 << 16) + ((long)ch7 << 8) + ((long)ch8);
            }

            LogUtil.invalidValue(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
        Logger3.onEndOfStream();
        return 0;
    }

    @Override
    public final short readShort() throws IOException {
        this.bytesRead += 2;

        InputStream in = this.stream;
        int ch1 = in.read();
        int ch2 = in.read();
        // The short cast makes values above 0x7FFF negative: bytes FF FE in big-endian order give
        // 0xFFFE, which is -2.
        if ((ch1 | ch2) >= 0) {
            if (this.byteOrder == ByteOrder.LITTLE_ENDIAN)
                return (short) ((ch2 << 8) + (ch1));
            else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                return (short) ((ch1 << 8) + (ch2));
            }
            LogUtil.invalidValue(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
        Logger3.onEndOfStream();
        return 0;
    }

    @Override
    public final String readUTF() throws IOException {
        this.bytesRead += 2;
        return this.stream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        ++this.bytesRead;
        return this.stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.bytesRead += 2;

        InputStream in = this.stream;
        int ch1 = in.read();
        int ch2 = in.read();
        // Assembles the bytes as readShort does but without the cast, so results stay in 0..65535;
        // bytes FF FE in big-endian order give 65534.
        if ((ch1 | ch2) >= 0) {
            if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                return ((ch2 << 8) + (ch1));
            }

            if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                return ((ch1 << 8) + (ch2));
            }

            LogUtil.invalidValue(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
        Logger3.onEndOfStream();
        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final void readFully(byte[] b, int off, int len) throws IOException {
        this.bytesRead += len;
        this.stream.readFully(b, off, len);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // Only a positive count is added, so a -1 return at end of stream leaves bytesRead
        // unchanged.
        int n = this.stream.read(b, off, len);
        if (n > 0)
            this.bytesRead += n;
        return n;
    }
}
