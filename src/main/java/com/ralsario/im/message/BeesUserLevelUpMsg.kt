/*
 * Defines the user level-up message and its parser. It is the only message in this group built
 * with MessageStatus.NONE rather than MessageStatus.STATUS. The parser keeps both the extracted
 * text and the raw "roomUserInfo" string from a matching message.
 */
package com.ralsario.im.message

import com.ralsario.im.model.BeesMessage
import unnamed.extractText
import unnamed.getStringValue
import com.ralsario.im.message.MessageParser as BeesMessageParser
import unnamed.Message2 as ImMessage
import unnamed.MessageStatus
import unnamed.MessageUtils

/**
 * 用户等级提升消息。
 */
data class BeesUserLevelUpMsg(
    override val rawMessage: BeesMessage,
    val content: String,
    val roomUserInfo: String
) : ImMessage(
    rawMessage,
    MESSAGE_TYPE,
    "",
    MESSAGE_TYPE,
    MessageStatus.NONE
) {
    companion object {
        const val MESSAGE_TYPE = "custom:userLevelUp"

        @JvmField
        val parser = BeesMessageParser { message ->
            if (!MessageUtils.matchesType(message, MESSAGE_TYPE)) return@BeesMessageParser null
            // roomUserInfo stays a plain string. It is not decoded into a bean here.
            val roomUserInfo = getStringValue(message.content, "roomUserInfo")
            BeesUserLevelUpMsg(
                message,
                extractText(message.content),
                roomUserInfo
            )
        }
    }
}
