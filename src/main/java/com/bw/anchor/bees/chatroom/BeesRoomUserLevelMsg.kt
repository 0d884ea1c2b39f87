/*
 * Wraps user-level messages. The type check comes first, then the roomUserInfo field is pulled out
 * and the content text is read. The field is then decoded into a RoomUserInfoBean with a shared
 * converter. This follows the same steps as the room-text message, under a different type string.
 */
package com.bw.anchor.bees.chatroom

import com.ralsario.im.model.BeesMessage
import com.bw.anchor.im.message.room.RoomUserInfoBean
import unnamed.Message2 as BaseMessage
import unnamed.BeesCustomMessage
import unnamed.JsonCodec as JsonConverter
import com.ralsario.im.message.MessageParser
import unnamed.getStringValue
import unnamed.isType
import unnamed.parseText

/**
 * 房间状态: 用户等级信息
 */
data class BeesRoomUserLevelMsg(
    override val rawMessage: BeesMessage,
    val content: String,
    val roomUserInfo: String,
    val data: RoomUserInfoBean?
) : BeesCustomMessage(rawMessage, MESSAGE_TYPE) {

    companion object {
        const val MESSAGE_TYPE = "custom:RoomUserLevel"
        private val gson = JsonConverter()

        /**
         * Parses [MESSAGE_TYPE] messages; returns null for other types.
         */
        val parser: MessageParser = MessageParser { message ->
            parse(message)
        }

        private fun parse(message: BeesMessage): BaseMessage? {
            if (!message.isType(MESSAGE_TYPE)) return null
            // The raw field string is stored alongside the decoded bean, so it remains available
            // when the bean is null.
            val roomUserInfo = message.content.getStringValue("roomUserInfo")
            val content = message.content.parseText()
            // Exceptions from fromJson or from the cast, including a null decode cast to the
            // non-null type, become a null data value instead of failing the parse.
            val data = runCatching {
                gson.fromJson(RoomUserInfoBean::class.java, roomUserInfo) as RoomUserInfoBean
            }.getOrNull()
            return BeesRoomUserLevelMsg(message, content, roomUserInfo, data)
        }
    }
}
