package unnamed;

import java.io.Closeable;

/** A recording of the call; closed when the in-call screen goes. */
public class CallRecorder implements Closeable {
    @Override public void close() {
    }
}
