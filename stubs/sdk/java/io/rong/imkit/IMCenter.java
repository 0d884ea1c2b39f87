// Stand-in for the RongCloud IM SDK (io.rong.imkit.IMCenter): init with an app key, connect/disconnect with connection status and listeners, all in memory.
// A token connects at once on the main looper. The user id comes from the token: a token shaped "<prefix>-<userId>-<nonce>" (the backend
// stand-in issues "im-<uid>-<uuid>") connects as <userId>; any other token connects as the whole token.
// Messages: receiveMessage is what the RongCloud server pushes to this client; the message goes into RongIMClient's conversations and the
// receive listeners and unread observers the app registers hear of it. Reading, removing and pinning conversations change the same list.
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;

import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IRongCallback.ISendMessageCallback> sendListeners = new CopyOnWriteArrayList<>();
    private String appKey;
    private MessageInterceptor messageInterceptor;
    private volatile ConnectionStatus status = ConnectionStatus.UNCONNECTED;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey, boolean enablePush) {
        // Only the app key is kept, and context and enablePush are ignored, whereas the SDK's init
        // also sets up the client and push.
        INSTANCE.appKey = appKey;
    }

    /**
     * timeLimit is ignored, so connecting never times out, unlike the SDK, which reports an error
     * once the limit passes.
     */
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
            RongIMClient.getInstance().setCurrentUserId(userId);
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

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public void receiveMessage(Message message) {
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.RECEIVED);
        mainHandler.post(() -> {
            MessageInterceptor interceptor = messageInterceptor;
            if (interceptor != null && interceptor.interceptReceivedMessage(message, 0, false, false)) return;
            RongIMClient.getInstance().storeMessage(message);
            for (RongIMClient.OnReceiveMessageWrapperListener listener : receiveListeners) listener.onReceived(message, 0, false, false);
            UnReadMessageManager.getInstance().onUnreadChanged();
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        Conversation conversation = RongIMClient.getInstance().getConversation(type, targetId);
        if (conversation != null) conversation.setUnreadMessageCount(0);
        finish(callback, conversation != null);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        finish(callback, RongIMClient.getInstance().removeConversation(type, targetId));
    }

    /**
     * needCreate is ignored, so a conversation that does not exist stays uncreated and the
     * callback gets false, whereas the SDK can create it.
     */
    public void setConversationToTop(ConversationIdentifier identifier, boolean top, boolean needCreate, RongIMClient.ResultCallback<Boolean> callback) {
        Conversation conversation = RongIMClient.getInstance().getConversation(identifier.getType(), identifier.getTargetId());
        if (conversation != null) conversation.setTop(top);
        finish(callback, conversation != null);
    }

    private void finish(RongIMClient.ResultCallback<Boolean> callback, boolean changed) {
        mainHandler.post(() -> {
            if (changed) UnReadMessageManager.getInstance().onUnreadChanged();
            if (callback != null) callback.onSuccess(changed);
        });
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    // Not part of the SDK's surface the app calls: the stand-in's conversation screen hears of sent messages through this.
    public void addSendMessageListener(IRongCallback.ISendMessageCallback listener) {
        sendListeners.add(listener);
    }

    public void removeSendMessageListener(IRongCallback.ISendMessageCallback listener) {
        sendListeners.remove(listener);
    }

    /**
     * pushContent and pushData are ignored, so no push notification is set up, whereas the SDK
     * uses them for the offline push.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(RongIMClient.getInstance().getCurrentUserId());
        message.setSentStatus(Message.SentStatus.SENDING);
        if (callback != null) callback.onAttached(message);
        mainHandler.post(() -> {
            if (status != ConnectionStatus.CONNECTED) {
                message.setSentStatus(Message.SentStatus.FAILED);
                if (callback != null) callback.onError(message, RongIMClient.ErrorCode.RC_CLIENT_NOT_INIT);
                return;
            }
            message.setSentStatus(Message.SentStatus.SENT);
            RongIMClient.getInstance().storeMessage(message);
            if (callback != null) callback.onSuccess(message);
            for (IRongCallback.ISendMessageCallback listener : sendListeners) listener.onSuccess(message);
            MessageInterceptor sentInterceptor = messageInterceptor;
            if (sentInterceptor != null) sentInterceptor.interceptOnSentMessage(message);
        });
    }
}
