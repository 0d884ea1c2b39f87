package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The RongCloud conversation screen's handler for delayed work on its looper; onDestroy drops what is pending. */
public final class ConversationHandler extends Handler {
    public final int kind;

    public ConversationHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
