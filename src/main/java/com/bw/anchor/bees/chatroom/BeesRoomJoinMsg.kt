/*
 * Builds a typed message from chat messages of type custom:RoomJoin. The companion parser checks
 * the type, reads the roomUserInfo field from the message content and decodes it into
 * RoomUserInfoBean. It returns a message holding the raw message, that string and the decoded
 * bean.
 */
package com.bw.anchor.bees.chatroom

import com.ralsario.im.model.BeesMessage
import com.bw.anchor.im.message.room.RoomUserInfoBean
import unnamed.BeesMessageParser
import unnamed.BeesCustomMessage as BeesTypedMessage
import unnamed.Message2
import com.ralsario.im.message.MessageParser
import unnamed.MessageUtils
import unnamed.JsonCodec as gk2

// 房间加入消息
data class BeesRoomJoinMsg(
    override val rawMessage: BeesMessage,
    val roomUserInfo: String,
    val data: RoomUserInfoBean?
) : BeesTypedMessage(rawMessage, MESSAGE_TYPE) {

    companion object {
        const val MESSAGE_TYPE = "custom:RoomJoin"
        /**
         * One codec instance in the companion serves every call to parser.
         */
        private val gson: gk2 = gk2()

        // Returns null when the message is not of this type; a payload that fails to parse yields null data
        val parser: MessageParser = MessageParser { message ->
            val roomJoinMessage = MessageUtils.matchesType(message, MESSAGE_TYPE)

            if (!roomJoinMessage) return@MessageParser null

            val roomUserInfo = BeesMessageParser.getStringValue(message.content, "roomUserInfo")

            // runCatching catches any exception from decoding, so roomUserInfo keeps the text as
            // received while data is null.
            val data = runCatching {
                gson.fromJson(RoomUserInfoBean::class.java, roomUserInfo)
            }.getOrNull()

            BeesRoomJoinMsg(message, roomUserInfo, data)
        }

    }

}
