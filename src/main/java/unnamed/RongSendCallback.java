package unnamed;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/** The answer to the call summary sent over RongCloud: a failure is logged. */
public final class RongSendCallback implements IRongCallback.ISendMessageCallback {
    @Override public void onAttached(Message message) {
    }

    @Override public void onSuccess(Message message) {
    }

    @Override public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        Logger2.error("call summary not sent: " + errorCode);
    }
}
