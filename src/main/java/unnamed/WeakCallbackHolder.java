package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler that passes messages to a weakly held callback; without one, messages are dropped.
 */
public final class WeakCallbackHolder extends Handler {
    public final WeakReference<Handler.Callback> callback;

    public WeakCallbackHolder(int kind) {
        this.callback = null;
    }

    public WeakCallbackHolder(WeakReference<Handler.Callback> callback) {
        this.callback = callback;
    }

    @Override
    public final void handleMessage(Message msg) {
        Handler.Callback target = callback != null ? callback.get() : null;
        if (target != null) {
            target.handleMessage(msg);
        }
    }
}
