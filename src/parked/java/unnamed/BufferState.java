/*
 * Groups an ExtractorOutput and a TimestampSource with a BitReader over a fresh 64-byte array,
 * plus mutable eof, closed and flushed flags and a position.
 */
package unnamed;

public final class BufferState {
    public final ExtractorOutput source;
    public final TimestampSource timeout;
    public final BitReader buffer;
    public boolean eof;
    public boolean closed;
    public boolean flushed;
    public long position;

    public BufferState(ExtractorOutput source, TimestampSource timeout) {
        this.source = source;
        this.timeout = timeout;
        this.buffer = new BitReader(new byte[64],64);

    }
}
