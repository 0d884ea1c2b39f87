/*
 * Wraps a custom:callVideo message. The parser passes the raw content to
 * BeesMessageParser.parseCallVideo and builds a BeesChatCallMessage only when that returns a
 * ChatCallContent. The display text comes from the bees_call_message string resource, with "[Video
 * Call]" given as the second argument.
 */
package com.ralsario.im.message

import com.ralsario.im.message.model.ChatCallContent
import com.ralsario.im.model.BeesMessage
import unnamed.BeesMessageParser
import unnamed.Message2
import unnamed.MessageStatus as MessageType
import com.cLive.video.R

/**
 * 自定义视频通话消息
 */
data class BeesChatCallMessage(
    override val rawMessage: BeesMessage,
    val data: ChatCallContent
) : Message2(
    rawMessage = rawMessage,
    type = MESSAGE_TYPE,
    text = BeesMessageParser.localizedString(R.string.bees_call_message, "[Video Call]"),
    businessType = BUSINESS_MESSAGE_TYPE,
    messageType = MessageType.STATUS
) {
    companion object {
        const val MESSAGE_TYPE = "custom:callVideo"
        const val BUSINESS_MESSAGE_TYPE = "BeesChatCallMessage"

        @JvmField
        val parser = MessageParser { rawMessage ->
            BeesMessageParser.parseCallVideo(rawMessage.content)?.let {
                BeesChatCallMessage(rawMessage = rawMessage, data = it)
            }
        }
    }
}
