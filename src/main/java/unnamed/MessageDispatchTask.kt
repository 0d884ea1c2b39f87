/*
 * Delivers one chat-room message to every registered ChatRoomManager listener, in list order.
 */
package unnamed

import com.ralsario.im.model.BeesMessage

class MessageDispatchTask(private val roomId: String, private val message: BeesMessage, private val content: Message2) : () -> Unit {
    override fun invoke() {
        for (listener in ChatRoomManager.listeners) listener.onChatRoomMessage(roomId, message, content)
    }
}
