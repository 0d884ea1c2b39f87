// Stand-in for the RongCloud IM SDK (io.rong.imlib.RongIMClient): connection types and callbacks, and the registry of message types (object name -> class from @MessageTag).
package io.rong.imlib;

import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> MESSAGE_TYPES = new ConcurrentHashMap<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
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
}
