/*
 * Wraps room warning messages. parse checks the type, reads the content text, and tries to decode
 * that text as a RoomExceptionEndBean with a converter shared across calls. It keeps the raw text
 * either way.
 */
package com.bw.anchor.bees.chatroom

import com.ralsario.im.model.BeesMessage
import com.bw.anchor.im.message.room.RoomExceptionEndBean
import unnamed.Message2 as BaseMessage
import unnamed.BeesCustomMessage
import unnamed.JsonCodec as JsonConverter
import com.ralsario.im.message.MessageParser
import unnamed.isType
import unnamed.parseText

/**
 * 房间状态: 警告异常
 */
data class BeesRoomWarnMsg(
    override val rawMessage: BeesMessage,
    val content: String,
    val data: RoomExceptionEndBean?
) : BeesCustomMessage(rawMessage, MESSAGE_TYPE) {

    companion object {
        const val MESSAGE_TYPE = "custom:roomLiveWarn"
        private val gson = JsonConverter()

        /**
         * Parses [MESSAGE_TYPE] messages; returns null for other types.
         */
        val parser: MessageParser = MessageParser { message ->
            parse(message)
        }

        private fun parse(message: BeesMessage): BaseMessage? {
            if (!message.isType(MESSAGE_TYPE)) return null
            val content = message.content.parseText()
            // If decoding throws or yields something the cast rejects, including null, data is
            // null and the warning is still returned with its text.
            val data = runCatching {
                gson.fromJson(RoomExceptionEndBean::class.java, content) as RoomExceptionEndBean
            }.getOrNull()
            return BeesRoomWarnMsg(message, content, data)
        }
    }
}
