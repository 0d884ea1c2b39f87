/*
 * Wraps messages carrying the live total diamond count. After the type check, parse reads the
 * content text once. It keeps that text and also tries to decode the same text as a
 * RoomTotalDiamondBean, using a converter shared across calls.
 */
package com.bw.anchor.bees.chatroom

import com.ralsario.im.model.BeesMessage
import com.bw.anchor.im.message.room.RoomTotalDiamondBean
import unnamed.Message2 as BaseMessage
import unnamed.BeesCustomMessage
import unnamed.JsonCodec as JsonConverter
import com.ralsario.im.message.MessageParser
import unnamed.isType
import unnamed.parseText

/**
 * 房间状态: 直播总钻石数
 */
data class BeesRoomTotalDiamondMsg(
    override val rawMessage: BeesMessage,
    val content: String,
    val data: RoomTotalDiamondBean?
) : BeesCustomMessage(rawMessage, MESSAGE_TYPE) {

    companion object {
        const val MESSAGE_TYPE = "custom:roomLiveTotalDiamond"
        private val gson = JsonConverter()

        /**
         * Parses [MESSAGE_TYPE] messages; returns null for other types.
         */
        val parser: MessageParser = MessageParser { message ->
            parse(message)
        }

        private fun parse(message: BeesMessage): BaseMessage? {
            if (!message.isType(MESSAGE_TYPE)) return null
            // The text is used twice: stored as content and decoded below. No separate field is
            // extracted as in the room-text message.
            val content = message.content.parseText()
            // A decode or cast failure, including a null result, is caught, and the message is
            // still built with null data.
            val data = runCatching {
                gson.fromJson(RoomTotalDiamondBean::class.java, content) as RoomTotalDiamondBean
            }.getOrNull()
            return BeesRoomTotalDiamondMsg(message, content, data)
        }
    }
}
