/*
 * Turns chat messages of type custom:roomLiveClose into BeesRoomLiveCloseMsg. The parser returns
 * null for other types, then takes the text of the message content and decodes it into
 * RoomLiveCloseBean. The result keeps the raw message, the text and the bean together.
 */
package com.bw.anchor.bees.chatroom

import com.ralsario.im.model.BeesMessage
import com.bw.anchor.im.message.room.RoomLiveCloseBean
import unnamed.BeesMessageParser
import unnamed.BeesCustomMessage as BeesTypedMessage
import unnamed.Message2
import com.ralsario.im.message.MessageParser
import unnamed.MessageUtils
import unnamed.JsonCodec as gk2

data class BeesRoomLiveCloseMsg(
    override val rawMessage: BeesMessage,
    val content: String,
    val data: RoomLiveCloseBean?
) : BeesTypedMessage(rawMessage, MESSAGE_TYPE) {

    companion object {
        const val MESSAGE_TYPE = "custom:roomLiveClose"
        private val gson: gk2 = gk2()

        val parser: MessageParser = MessageParser { message ->
            val matched = MessageUtils.matchesType(message, MESSAGE_TYPE)

            // A mismatch exits here, before any content is read or decoded.
            if (!matched) return@MessageParser null


            val content = BeesMessageParser.extractText(message.content)

            // If decoding throws, data becomes null but the message is still built with its text.
            val data = runCatching {
                gson.fromJson(RoomLiveCloseBean::class.java, content)
            }.getOrNull()

            BeesRoomLiveCloseMsg(message, content, data)
        }

    }

}
