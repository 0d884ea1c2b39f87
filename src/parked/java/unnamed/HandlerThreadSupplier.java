/*
 * Supplies a new, unstarted HandlerThread on each get(), named by joining threadId with a prefix:
 * mode 0 uses the async adapter prefix and any other mode uses the queueing thread prefix.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements SupplierBase {

    public final int mode;
    public final int threadId;

    public HandlerThreadSupplier(int threadId, int mode) {
        this.mode = mode;
        this.threadId = threadId;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new HandlerThread(TextJoiner.append(threadId, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(TextJoiner.append(threadId, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
