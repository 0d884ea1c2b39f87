package unnamed;

import com.ralsario.im.model.BeesOptions;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class ImSession {

    public static final AtomicLong sessionCounter = new AtomicLong(0);

    public final String sessionId;
    public final BeesOptions options;

    public volatile ps4 connection;

    public final h16 messageQueue;
    public final AtomicBoolean ready;
    public final AtomicBoolean closed;

    /**
     * Create a new IM session
     */
    public ImSession(BeesOptions options, SessionListener listener) {
        this.options = options;
        this.sessionId = new StringBuilder()
                .append(sessionCounter.incrementAndGet())
                .append("-")
                .append(StringUtil.take(4, UUID.randomUUID().toString()))
                .toString();
        this.messageQueue = new h16(new LazyInitializer(
                7,
                this
        ));
        this.ready = new AtomicBoolean(false);
        this.closed = new AtomicBoolean(false);
    }

    public void close(int code, String reason, boolean userInitiated) {
        closed.set(userInitiated);
        try {
            ps4 conn = connection;
            if (conn != null) {
                conn.b(code, reason);
            }
        } catch (Throwable ignored) {}
        connection = null;
        ready.set(false);
    }

    /**
     * Check if the session is connected
     *
     * @return true if connected
     */
    public boolean isConnected() {
        return connection != null && !ready.get() && !closed.get();
    }

    /**
     * Queue a message on this session's connection
     *
     * @param text the message text
     * @return true if the message was queued
     */
    public boolean send(String text) {
        ps4 ws = connection;
        boolean queued = false;
        if (ws == null) {
            return false;
        }
        ee0 empty = ee0.c;
        ee0 bytes = cu3.e(text);
        synchronized (ws) {
            if (!ws.t && !ws.q) {
                // the outgoing queue is limited to 16 MiB; beyond that the connection is closed
                if (ws.p + bytes.e() > 16777216L) {
                    ws.b(1001, null);
                } else {
                    ws.p += (long) bytes.e();
                    ws.o.add(new ns4(bytes));
                    ws.h();
                    queued = true;
                }
            }
        }
        return queued;
    }
}
