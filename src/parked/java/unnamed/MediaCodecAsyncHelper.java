/*
 * Holds a MediaCodec, its HandlerThread and a shared pool of MessageParams objects, and lets the
 * caller flush pending handler work and block until the condition is signaled. flushAndWait relies
 * on handler being set whenever started is true.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helper for a {@link MediaCodec} that is driven through messages on a {@link HandlerThread}.
 */
public final class MediaCodecAsyncHelper {
    public static final ArrayDeque<MessageParams> pool = new ArrayDeque<>();
    public static final Object poolLock = new Object();

    public final MediaCodec codec;
    public final WaitSignal condition;
    public final AtomicReference pendingError;
    public final HandlerThread handlerThread;

    public CodecHandler handler;
    public boolean started;

    // Pool of reusable message parameter objects.
    public static MessageParams obtain() {
        // Locks pool itself because ArrayDeque is not thread-safe; an empty pool yields a fresh
        // object, otherwise the oldest recycled one.
        synchronized (pool) {
            if (pool.isEmpty()) {
                return new MessageParams();
            } else {
                return pool.removeFirst();
            }
        }
    }
    public static void recycle(MessageParams message) {
        synchronized (pool) {
            // Recycled objects go to the tail, so obtain reuses them oldest first.
            pool.add(message);
        }
    }

    public MediaCodecAsyncHelper(MediaCodec codec, HandlerThread handlerThread) {
        WaitSignal conditionVariable = new WaitSignal();
        this.codec = codec;
        this.handlerThread = handlerThread;
        this.condition = conditionVariable;
        pendingError = new AtomicReference<>();
    }

    /**
     * Drops pending messages, posts message 2 to the handler and blocks until the condition is
     * signaled.
     */
    public void flushAndWait() {
        if (!started) {
            return;
        }
        try {
            handler.removeCallbacksAndMessages(/* token= */ null);
            // Reset before sending message 2 so a signal left from an earlier flush cannot end the
            // wait at once.
            condition.reset();
            handler.obtainMessage(2).sendToTarget();
            synchronized (condition) {
                // The loop rechecks signaled after every wake, so a spurious wakeup does not
                // return early; wait releases the monitor meanwhile.
                while (!condition.signaled) {
                    condition.wait();
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag before turning the interruption into an unchecked
            // exception.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
