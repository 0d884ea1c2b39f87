/*
 * Contract pairing a cleanup step with a value fetch that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface DataFetcher {
    void cleanup();

    Object rewindAndGet() throws IOException;
}
