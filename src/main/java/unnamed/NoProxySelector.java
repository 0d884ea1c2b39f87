/*
 * Proxy selector that routes every non-null URI directly, answering with a one-element list
 * holding Proxy.NO_PROXY. A null URI is logged as an error and yields null. Failed connections are
 * ignored, and INSTANCE is a shared instance.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {

        if (uri != null) {

            List list =
                    java.util.Collections.singletonList(Proxy.NO_PROXY);

            return list;
        }

        Logger3.error("uri must not be null");

        return null;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }
}
