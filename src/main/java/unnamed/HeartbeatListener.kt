package unnamed

import com.ralsario.im.model.BeesMessage

/** BeesIMManager's chat-room listener: each message of a joined room goes to roomStore. */
class HeartbeatListener : ChatRoomListener {
    override fun onChatRoomMessage(roomId: String, message: BeesMessage, content: Message2) {
        BeesIMManager.roomStore.emit(BeesIMManager.ChatRoomMessage(roomId, message, content))
    }
}
