/*
 * Adapts a SeekableDataStream to Android's MediaDataSource. readAt seeks only when the offset
 * differs from the tracked position, caps the request at the stream's available count, and
 * advances position by the bytes read. getSize returns -1, which means an unknown size. An
 * IOException or a negative read sets position to -1 and returns -1.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public final SeekableDataStream source;
    public long position;

    public StreamMediaDataSource(SeekableDataStream seekableDataStream) {
        this.source = seekableDataStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final int readAt(long offset, byte[] buffer, int bufferOffset, int size) {
        if (size == 0) {
            return 0;
        }
        try {
            if (offset < 0) {
                return -1;
            }
            long current = this.position;
            // After a failure, position is -1. The end check is then skipped and the stream is
            // seeked again.
            if (current != offset) {
                // reading past the end of the stream
                if (current >= 0 && offset >= current + this.source.stream.available()) {
                    return -1;
                }
                this.source.seek(offset);
                this.position = offset;
            }
            // The request is cut to the available count: asking for 64 bytes when 10 are available
            // reads at most 10.
            if (size > this.source.stream.available()) {
                size = this.source.stream.available();
            }
            int read = this.source.read(buffer, bufferOffset, size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException unused) {
        }
        this.position = -1L;
        return -1;
    }
}
