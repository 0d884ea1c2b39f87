package unnamed;

import io.rong.imlib.RongIMClient;

/** The result of removing a RongCloud conversation; nothing follows either way. */
public final class RemoveConversationCallback extends RongIMClient.ResultCallback<Boolean> {
    @Override
    public void onSuccess(Boolean removed) {
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
