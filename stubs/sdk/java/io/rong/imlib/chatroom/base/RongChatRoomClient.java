// Stand-in for the RongCloud IM SDK (io.rong.imlib.chatroom.base.RongChatRoomClient): the chat rooms this client has joined, kept in memory;
// joining and quitting answer on the main looper and tell the advanced action listeners.
package io.rong.imlib.chatroom.base;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongChatRoomClient {
    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();
    private static final CopyOnWriteArrayList<ChatRoomAdvancedActionListener> LISTENERS = new CopyOnWriteArrayList<>();
    private final Set<String> joinedRooms = ConcurrentHashMap.newKeySet();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    public static void addChatRoomAdvanceActionListener(ChatRoomAdvancedActionListener listener) {
        LISTENERS.add(listener);
    }

    // The room must exist on the server; here any non-empty id does. defMessageCount (-1: none) is the history fetched on joining.
    public void joinExistChatRoom(String roomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        mainHandler.post(() -> {
            if (roomId == null || roomId.isEmpty()) {
                if (callback != null) callback.onError(RongIMClient.ErrorCode.INVALID_PARAMETER);
                return;
            }
            joinedRooms.add(roomId);
            for (ChatRoomAdvancedActionListener listener : LISTENERS) listener.onJoined(roomId);
            if (callback != null) callback.onSuccess();
        });
    }

    public void quitChatRoom(String roomId, RongIMClient.OperationCallback callback) {
        mainHandler.post(() -> {
            joinedRooms.remove(roomId);
            for (ChatRoomAdvancedActionListener listener : LISTENERS) listener.onQuited(roomId);
            if (callback != null) callback.onSuccess();
        });
    }

    public interface ChatRoomAdvancedActionListener {
        void onJoined(String roomId);

        void onQuited(String roomId);
    }
}
