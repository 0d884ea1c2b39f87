package unnamed;

import com.ralsario.im.model.BeesOptions;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class ImSession {

    public static final AtomicLong sessionCounter = new AtomicLong(0);

    public final String sessionId;
    public final BeesOptions options;

    public volatile WebSocket webSocket;

    public final Lazy<OkHttpClient> httpClient;
    public final SessionListener listener;
    public final AtomicBoolean connectStarted = new AtomicBoolean(false);
    public final AtomicBoolean ready;
    public final AtomicBoolean isManuallyClosed;

    /**
     * Create a new IM session
     */
    public ImSession(BeesOptions options, SessionListener listener) {
        this.options = options;
        this.listener = listener;
        this.sessionId = new StringBuilder()
                .append(sessionCounter.incrementAndGet())
                .append("-")
                .append(UUID.randomUUID().toString().substring(0, 4))
                .toString();
        this.httpClient = LazyKt.lazy(new LazyInitializer(
                7,
                this
        ));
        this.ready = new AtomicBoolean(false);
        this.isManuallyClosed = new AtomicBoolean(false);
    }

    public void close(int code, String reason, boolean userInitiated) {
        isManuallyClosed.set(userInitiated);
        try {
            WebSocket conn = webSocket;
            if (conn != null) {
                conn.close(code, reason);
            }
        } catch (Throwable ignored) {}
        webSocket = null;
        ready.set(false);
    }

    /**
     * Check if the session is connected
     *
     * @return true if connected
     */
    public boolean isConnected() {
        return webSocket != null && ready.get() && !isManuallyClosed.get();
    }

    /**
     * Queue a message on this session's connection
     *
     * @param text the message text
     * @return true if the message was queued
     */
    public boolean send(String text) {
        WebSocket ws = webSocket;
        if (ws == null) {
            return false;
        }
        // OkHttp limits the outgoing queue to 16 MiB; beyond that it closes the connection (1001).
        return ws.send(text);
    }
}
