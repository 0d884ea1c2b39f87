/*
 * Reads characters from a RawSource. The InputStreamReader is created only on the first read,
 * using the charset that CharsetUtil.resolve picks from the source and the given charset. After
 * close, read reports a "Stream closed" I/O error.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class SourceReader extends Reader {
    public final RawSource source;
    public final Charset charset;
    public boolean closed;
    public InputStreamReader reader;

    @Override
    public final void close() throws IOException {
        this.closed = true;
        InputStreamReader currentReader = this.reader;
        UnitValue result;
        // If a reader was made, closing it also closes the stream it wraps. Otherwise the source
        // is closed directly, so a source that was never read is still closed.
        if (currentReader != null) {
            currentReader.close();
            result = UnitValue.UNIT;
        } else {
            result = null;
        }

        if (result == null) {
            this.source.close();
        }

    }

    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        if (!this.closed) {
            InputStreamReader currentReader = this.reader;
            if (currentReader == null) {
                currentReader = new InputStreamReader(this.source.inputStream(), CharsetUtil.resolve(this.source, this.charset));
                this.reader = currentReader;
            }

            return currentReader.read(cbuf, off, len);
        } else {
            MultiModeCallback2.throwIoError("Stream closed");
            return 0;
        }
    }

    public SourceReader(RawSource source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }
}
