/*
 * Hands each Handler message to CallGiftChannelView.handleMessage, casting the stored Object
 * target to that view on every message. A target of any other type makes the cast throw.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bw.anchor.call.widget.CallGiftChannelView;

/** The gift lanes' handler callback: kind 0 hands each message to CallGiftChannelView.handleMessage. */
public final class GiftHandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public GiftHandlerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message msg) {
        CallGiftChannelView.handleMessage((CallGiftChannelView) target, msg);
        // Returning true marks the message handled, so Handler does not go on to its own
        // handleMessage.
        return true;
    }
}
