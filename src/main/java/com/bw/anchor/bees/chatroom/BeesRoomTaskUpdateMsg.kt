/*
 * Wraps a raw message of the task-diamond update type in a typed message. The companion's parser
 * hands each message to parse, which checks the type first and then stores the parsed content
 * text.
 */
package com.bw.anchor.bees.chatroom

import com.ralsario.im.model.BeesMessage
import unnamed.Message2 as BaseMessage
import unnamed.BeesCustomMessage
import com.ralsario.im.message.MessageParser
import unnamed.isType
import unnamed.parseText

/**
 * 房间状态: 任务钻石更新
 */
data class BeesRoomTaskUpdateMsg(
    override val rawMessage: BeesMessage,
    val content: String
) : BeesCustomMessage(rawMessage, MESSAGE_TYPE) {

    companion object {
        const val MESSAGE_TYPE = "custom:updateTaskDiamond"

        /**
         * Parses [MESSAGE_TYPE] messages; returns null for other types.
         */
        val parser: MessageParser = MessageParser { message ->
            parse(message)
        }

        private fun parse(message: BeesMessage): BaseMessage? {
            // A type mismatch returns null before the content is read, so other message types are
            // never parsed here.
            if (!message.isType(MESSAGE_TYPE)) return null
            return BeesRoomTaskUpdateMsg(message, message.content.parseText())
        }
    }
}
