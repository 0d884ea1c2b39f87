/*
 * When called, k closes the held socket and logs any failure as a warning instead of throwing it.
 * l builds a SocketTimeoutException with the message "timeout" and chains the given cause when it
 * is not null.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutCloser extends cu {
    public final Socket socket;

    public SocketTimeoutCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void k() {
        try {
            this.socket.close();
        }
        catch(AssertionError e) {
            // An AssertionError is logged only when ll8.a accepts it; any other is rethrown.
            if(!ll8.a(e)) {
                throw e;
            }

            k64.a.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        }
        catch(Exception e) {
            k64.a.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        }
    }

    public final IOException l(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if(cause != null) {
            socketTimeoutException.initCause(cause);
        }

        return socketTimeoutException;
    }
}
