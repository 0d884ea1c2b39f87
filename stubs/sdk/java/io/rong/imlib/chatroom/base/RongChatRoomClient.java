// Stand-in for the RongCloud IM SDK (io.rong.imlib.chatroom.base.RongChatRoomClient): the chat rooms this client has joined, kept in memory
// with their members (this client); joining and quitting answer on the main looper and tell the advanced action listeners.
package io.rong.imlib.chatroom.base;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.JoinChatRoomResponse;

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

    // Joins an existing room (any non-empty id here); defMessageCount (-1: none) is the history fetched on joining.
    public void joinExistChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        for (ChatRoomAdvancedActionListener listener : LISTENERS) listener.onJoining(roomId);
        mainHandler.post(() -> {
            if (roomId == null || roomId.isEmpty()) {
                for (ChatRoomAdvancedActionListener listener : LISTENERS) listener.onError(roomId, IRongCoreEnum.CoreErrorCode.RC_CHATROOM_NOT_EXIST);
                if (callback != null) callback.onError(IRongCoreEnum.CoreErrorCode.RC_CHATROOM_NOT_EXIST);
                return;
            }
            joinedRooms.add(roomId);
            for (ChatRoomAdvancedActionListener listener : LISTENERS) {
                listener.onJoined(roomId);
                listener.onJoined(roomId, new JoinChatRoomResponse(1));
            }
            if (callback != null) callback.onSuccess();
        });
    }

    public void quitChatRoom(String roomId, IRongCoreCallback.OperationCallback callback) {
        mainHandler.post(() -> {
            joinedRooms.remove(roomId);
            for (ChatRoomAdvancedActionListener listener : LISTENERS) listener.onQuited(roomId);
            if (callback != null) callback.onSuccess();
        });
    }

    public interface ChatRoomAdvancedActionListener {
        void onJoining(String roomId);

        void onJoined(String roomId);

        void onJoined(String roomId, JoinChatRoomResponse response);

        void onError(String roomId, IRongCoreEnum.CoreErrorCode code);

        void onQuited(String roomId);

        void onDestroyed(String roomId, IRongCoreEnum.ChatRoomDestroyType type);

        void onReset(String roomId);
    }
}
