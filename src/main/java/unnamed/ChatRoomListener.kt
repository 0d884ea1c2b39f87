/*
 * Called with a message from a joined Bees chat room, its room id and its Message2 content.
 */
package unnamed

import com.ralsario.im.model.BeesMessage

fun interface ChatRoomListener {
    fun onChatRoomMessage(roomId: String, message: BeesMessage, content: Message2)
}
