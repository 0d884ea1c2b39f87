/*
 * Handler callback that runs a Runnable carried in Message.obj; other messages return false so the
 * handler processes them itself, and a throwing Runnable still counts as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class RunnableMessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        Object message2 = message.obj;
        Runnable runnable = null;
        if (message2 instanceof Runnable) {
            runnable = (Runnable) message2;
        }
        if (runnable == null) {
            return false;
        }
        try {
            runnable.run();
            return true;
        } catch (Throwable th) {
            return true;
        }
    }
}
