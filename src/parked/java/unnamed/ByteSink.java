/*
 * Declares a closeable, flushable sink that takes writes from a Buffer2 and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    Timeout timeout();

    void write(Buffer2 buffer2, long j);

    @Override
    void close();

    @Override
    void flush();
}
