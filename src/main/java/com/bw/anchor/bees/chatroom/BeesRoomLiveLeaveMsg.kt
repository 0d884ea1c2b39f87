/*
 * Turns chat messages of type custom:roomLiveAnchorLeave into BeesRoomLiveLeaveMsg. The parser
 * returns null for other types, takes the text of the content and decodes it into
 * RoomLiveStatusBean. The result pairs the raw message and text with the bean.
 */
package com.bw.anchor.bees.chatroom

import com.ralsario.im.model.BeesMessage
import com.bw.anchor.im.message.room.RoomLiveStatusBean
import unnamed.BeesMessageParser
import unnamed.BeesCustomMessage as BeesTypedMessage
import unnamed.Message2
import com.ralsario.im.message.MessageParser
import unnamed.MessageUtils
import unnamed.JsonCodec as gk2

data class BeesRoomLiveLeaveMsg(
    override val rawMessage: BeesMessage,
    val content: String,
    val data: RoomLiveStatusBean?
) : BeesTypedMessage(rawMessage, MESSAGE_TYPE) {

    companion object {
        const val MESSAGE_TYPE = "custom:roomLiveAnchorLeave"
        private val gson: gk2 = gk2()

        val parser: MessageParser = MessageParser { message ->
            val matched = MessageUtils.matchesType(message, MESSAGE_TYPE)

            // Null here means the type did not match, not that decoding failed.
            if (!matched) return@MessageParser null


            val content = BeesMessageParser.extractText(message.content)

            // A decoding failure is swallowed, giving null data instead of an exception.
            val data = runCatching {
                gson.fromJson(RoomLiveStatusBean::class.java, content)
            }.getOrNull()

            BeesRoomLiveLeaveMsg(message, content, data)
        }

    }

}
