/*
 * Wraps room-text messages. parse checks the type, takes the roomUserInfo string from the content
 * and reads the text. It then tries to decode that string into a RoomUserInfoBean with one
 * converter that every call shares. A failed decode still returns the message, with data set to
 * null.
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
 * 房间状态: 房间文本
 */
data class BeesRoomTextMsg(
    override val rawMessage: BeesMessage,
    val content: String,
    val roomUserInfo: String,
    val data: RoomUserInfoBean?
) : BeesCustomMessage(rawMessage, MESSAGE_TYPE) {

    companion object {
        const val MESSAGE_TYPE = "custom:RoomText"
        private val gson = JsonConverter()

        /**
         * Parses [MESSAGE_TYPE] messages; returns null for other types.
         */
        val parser: MessageParser = MessageParser { message ->
            parse(message)
        }

        private fun parse(message: BeesMessage): BaseMessage? {
            if (!message.isType(MESSAGE_TYPE)) return null
            // Also kept as a raw string field, so callers still have it when decoding into the
            // bean fails.
            val roomUserInfo = message.content.getStringValue("roomUserInfo")
            val content = message.content.parseText()
            // runCatching catches any exception from decoding or from the cast, including a null
            // result cast to the non-null type, and data becomes null.
            val data = runCatching {
                gson.fromJson(RoomUserInfoBean::class.java, roomUserInfo) as RoomUserInfoBean
            }.getOrNull()
            return BeesRoomTextMsg(message, content, roomUserInfo, data)
        }
    }
}
