// Stand-in for the RongCloud IM SDK (io.rong.imlib.RongIMClient): connection types and callbacks, the registry of message types (object name -> class
// from @MessageTag), and the client's conversations kept in memory (latest message, unread count, pin, the messages themselves), listed newest first.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> MESSAGE_TYPES = new ConcurrentHashMap<>();

    private final Map<String, Conversation> conversations = new ConcurrentHashMap<>();
    private final Map<String, List<Message>> messages = new ConcurrentHashMap<>();
    private int lastMessageId;
    private volatile String currentUserId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    // Conversations of the given types, pinned first then newest first, sent before startTime (0: from the newest), at most count.
    public List<Conversation> getConversations(long startTime, int count, Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (wanted.contains(conversation.getConversationType()) && (startTime <= 0 || conversation.getSentTime() < startTime)) {
                list.add(conversation);
            }
        }
        list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return list.size() > count ? new ArrayList<>(list.subList(0, count)) : list;
    }

    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long startTime, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> list = getConversations(startTime, count, types);
        mainHandler.post(() -> callback.onSuccess(list));
    }

    // Stores a message in its conversation: it becomes the latest message (a private chat takes its sender's name as title); a received message whose type counts adds one unread.
    // A status message (MessageTag.STATUS) is kept nowhere: it only reaches the listeners.
    public Conversation storeMessage(Message message) {
        MessageTag tag = message.getContent() == null ? null : message.getContent().getClass().getAnnotation(MessageTag.class);
        if (tag != null && tag.flag() == MessageTag.STATUS) return getConversation(message.getConversationType(), message.getTargetId());
        Conversation conversation = conversations.computeIfAbsent(key(message.getConversationType(), message.getTargetId()),
            k -> Conversation.obtain(message.getConversationType(), message.getTargetId(), null));
        if (message.getSentTime() <= 0) message.setSentTime(System.currentTimeMillis());
        List<Message> stored = messages.computeIfAbsent(key(message.getConversationType(), message.getTargetId()), k -> new ArrayList<>());
        synchronized (stored) {
            if (message.getMessageId() == 0) {
                message.setMessageId(++lastMessageId);
                stored.add(message);
            }
        }
        if (message.getContent() != null && message.getContent().getUserInfo() != null && message.getConversationType() == Conversation.ConversationType.PRIVATE) {
            conversation.setConversationTitle(message.getContent().getUserInfo().getName());
        }
        conversation.setLatestMessage(message.getContent());
        conversation.setLatestMessageExtra(message.getContent() == null ? null : message.getContent().getExtra());
        conversation.setSentTime(message.getSentTime());
        conversation.setSentStatus(message.getSentStatus());
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && tag != null && tag.flag() == MessageTag.ISCOUNTED) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        return conversation;
    }

    public Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return conversations.get(key(type, targetId));
    }

    public boolean removeConversation(Conversation.ConversationType type, String targetId) {
        return conversations.remove(key(type, targetId)) != null;
    }

    // The conversation's messages older than oldestMessageId (-1: from the newest), newest first, at most count.
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count) {
        List<Message> stored = messages.get(key(type, targetId));
        List<Message> list = new ArrayList<>();
        if (stored == null) return list;
        synchronized (stored) {
            for (int i = stored.size() - 1; i >= 0 && list.size() < count; i--) {
                if (oldestMessageId < 0 || stored.get(i).getMessageId() < oldestMessageId) list.add(stored.get(i));
            }
        }
        return list;
    }

    // Deletes the conversation's messages sent up to recordTime (0: all); the conversation stays, without a latest message when none is left.
    public void clearMessages(Conversation.ConversationType type, String targetId, long recordTime) {
        List<Message> stored = messages.get(key(type, targetId));
        if (stored == null) return;
        synchronized (stored) {
            stored.removeIf(m -> recordTime <= 0 || m.getSentTime() <= recordTime);
            Conversation conversation = getConversation(type, targetId);
            if (conversation != null && stored.isEmpty()) conversation.setLatestMessage(null);
        }
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String userId) {
        currentUserId = userId;
    }

    public int getTotalUnreadCount(Conversation.ConversationType... types) {
        int total = 0;
        for (Conversation conversation : getConversations(0, Integer.MAX_VALUE, types)) total += conversation.getUnreadMessageCount();
        return total;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (tag == null) throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
            MESSAGE_TYPES.put(tag.value(), type);
        }
    }

    // Builds a registered message type from its encoded bytes (through its byte[] constructor); null for an unknown object name.
    public static MessageContent newMessageContent(String objectName, byte[] data) {
        Class<? extends MessageContent> type = MESSAGE_TYPES.get(objectName);
        if (type == null) return null;
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + type.getName(), e);
        }
    }

    public enum ErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004, "Token is empty or invalid"),
        INVALID_PARAMETER(33003, "Invalid parameter"),
        RC_CLIENT_NOT_INIT(33001, "SDK is not initialised");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public void onDatabaseOpened(DatabaseOpenStatus status) {
        }
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus { UNCONNECTED, CONNECTING, CONNECTED }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }
}
