/*
 * Reads frames from a connection until the reader stops, then reports how the connection ended.
 * The first read must succeed as the settings preface. A clean end reports NO_ERROR for the
 * connection and CANCEL for streams; an IOException reports PROTOCOL_ERROR for both. The reader is
 * always passed to zk6.d.
 */
package unnamed;

import java.io.IOException;

public final class FrameReaderTask implements wd2 {

    public final cp2 connection;
    public final fp2 reader;

    public FrameReaderTask(cp2 connection, fp2 reader) {
        this.connection  = connection;
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        cp2 con = this.connection;
        fp2 fr = this.reader;
        IOException ie = null;
        mw1 connectionCode = mw1.INTERNAL_ERROR;
        mw1 streamCode = mw1.INTERNAL_ERROR;
        try {
            if (fr.a(true, this) == false)
                throw new IOException("Required SETTINGS preface not received");
            do {} while (fr.a(false, this));
            connectionCode = mw1.NO_ERROR;
            streamCode = mw1.CANCEL;
        } catch (IOException e) {
            ie = e;
            connectionCode = mw1.PROTOCOL_ERROR;
            streamCode = mw1.PROTOCOL_ERROR;
        } finally {
            con.a(connectionCode, streamCode, ie);
            zk6.d(fr);
        }
        return UnitValue.UNIT;
    }
}
