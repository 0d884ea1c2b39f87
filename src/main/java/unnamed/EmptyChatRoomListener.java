/*
 * Implements the chat-room advanced action listener with empty method bodies, so it can be passed
 * where a listener is required while joins, errors, quits, destruction and resets have no effect.
 */
package unnamed;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.JoinChatRoomResponse;

/**
 * Chat room listener that ignores every event.
 */
public final class EmptyChatRoomListener implements RongChatRoomClient.ChatRoomAdvancedActionListener {

    @Override
    public final void onJoining(final String roomId) {}

    @Override
    public final void onJoined(final String roomId) {}

    /**
     * Both onJoined overloads do nothing, so the join response is discarded.
     */
    @Override
    public final void onJoined(final String roomId, final JoinChatRoomResponse response) {}

    /**
     * Error codes stop here, so a failed join gives no signal through this listener.
     */
    @Override
    public final void onError(final String roomId, final IRongCoreEnum.CoreErrorCode code) {}

    @Override
    public final void onQuited(final String roomId) {}

    @Override
    public final void onDestroyed(final String roomId, final IRongCoreEnum.ChatRoomDestroyType type) {}

    @Override
    public final void onReset(final String roomId) {}
}
