package unnamed;

import io.rong.imlib.RongIMClient;

// Hands RongCloud's connect outcome to an ImConnectHandler: null when connected, the ErrorCode otherwise.
public final class ImConnectCallback extends RongIMClient.ConnectCallback {
    public final ImConnectHandler handler;

    public ImConnectCallback(ImConnectHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String userId) {
        handler.invoke(null);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        handler.invoke(errorCode);
    }
}
