/*
 * Choreographer frame callback that sends message code 2 to a DanmakuHandler each time it runs,
 * ignoring the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameTickHandler implements Choreographer.FrameCallback {
    public final DanmakuHandler handler;

    public FrameTickHandler(DanmakuHandler danmakuHandler) {
        this.handler = danmakuHandler;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        this.handler.sendEmptyMessage(2);
    }
}
