/*
 * Runs tasks according to the mode. In modes 0 and 1 the target is a Handler and the runnable is
 * posted to it. Any other mode treats the target as a Choreographer and runs the runnable from a
 * frame callback on the next frame.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    /**
     * The target must match the mode, a Handler for 0 or 1 and a Choreographer otherwise, or the
     * cast in execute throws ClassCastException.
     */
    public MainThreadExecutor2(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Handler) obj).post(runnable);
                return;
            case 1:
                ((Handler) obj).post(runnable);
                return;
            default:
                ((Choreographer) obj).postFrameCallback(new RunnableFrameCallback(runnable, 1));
                return;
        }
    }

    public final Object target;
    public final int mode;
}
