// Stand-in for the RongCloud IM SDK (io.rong.imkit.IMCenter): init with an app key, connect/disconnect with connection status and listeners, all in memory.
// A token connects at once on the main looper. The user id comes from the token: a token shaped "<prefix>-<userId>-<nonce>" (the backend
// stand-in issues "im-<uid>-<uuid>") connects as <userId>; any other token connects as the whole token.
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private String appKey;
    private volatile ConnectionStatus status = ConnectionStatus.UNCONNECTED;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey, boolean enablePush) {
        INSTANCE.appKey = appKey;
    }

    public void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        if (TextUtils.isEmpty(appKey)) {
            mainHandler.post(() -> callback.onError(RongIMClient.ErrorCode.RC_CLIENT_NOT_INIT));
            return;
        }
        if (TextUtils.isEmpty(token)) {
            mainHandler.post(() -> callback.onError(RongIMClient.ErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        setStatus(ConnectionStatus.CONNECTING);
        String[] parts = token.split("-", 3);
        String userId = parts.length == 3 && !parts[1].isEmpty() ? parts[1] : token;
        mainHandler.post(() -> {
            setStatus(ConnectionStatus.CONNECTED);
            callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(userId);
        });
    }

    public void disconnect() {
        setStatus(ConnectionStatus.UNCONNECTED);
    }

    public ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeConnectionStatusListener(ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    private void setStatus(ConnectionStatus newStatus) {
        status = newStatus;
        for (ConnectionStatusListener listener : statusListeners) listener.onChanged(newStatus);
    }
}
