/*
 * Defines the user type update message and its parser. After the MESSAGE_TYPE check, the parser
 * extracts the text once, stores it as content and decodes it into a BeesUserTypeBean. Messages of
 * any other type yield null.
 */
package com.ralsario.im.message

import com.ralsario.im.message.model.BeesUserTypeBean
import com.ralsario.im.model.BeesMessage
import unnamed.extractText
import com.ralsario.im.message.MessageParser as BeesMessageParser
import unnamed.Message2 as ImMessage
import unnamed.JsonCodec
import unnamed.MessageStatus
import unnamed.MessageUtils

/**
 * 用户类型更新消息。
 */
data class BeesUserTypeUpdateMsg(
    override val rawMessage: BeesMessage,
    val content: String,
    val data: BeesUserTypeBean?
) : ImMessage(rawMessage, MESSAGE_TYPE, "", MESSAGE_TYPE, MessageStatus.STATUS) {
    companion object {
        const val MESSAGE_TYPE = "custom:updateUserType"
        private val gson = JsonCodec()

        @JvmField
        val parser = BeesMessageParser { message ->
            if (!MessageUtils.matchesType(message, MESSAGE_TYPE)) return@BeesMessageParser null
            val text = extractText(message.content)
            // The bean class is BeesUserTypeBean, not a name derived from this message class. If
            // decoding throws, data is null but the message is still returned.
            BeesUserTypeUpdateMsg(
                message,
                text,
                runCatching { gson.fromJson(BeesUserTypeBean::class.java, text) }
                    .getOrNull()
            )
        }
    }
}
