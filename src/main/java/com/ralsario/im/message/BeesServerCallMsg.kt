/*
 * Defines the server call message and its parser. Non-matching raw messages map to null. Matching
 * ones are turned into a BeesServerCallMsg whose content is the extracted text and whose data is
 * that text decoded as BeesServerCallMsgBean.
 */
package com.ralsario.im.message

import com.ralsario.im.message.model.BeesServerCallMsgBean
import com.ralsario.im.model.BeesMessage
import unnamed.extractText
import com.ralsario.im.message.MessageParser as BeesMessageParser
import unnamed.Message2 as ImMessage
import unnamed.JsonCodec
import unnamed.MessageStatus
import unnamed.MessageUtils

/**
 * 服务器呼叫消息。
 */
data class BeesServerCallMsg(
    override val rawMessage: BeesMessage,
    val content: String,
    val data: BeesServerCallMsgBean?
) : ImMessage(rawMessage, MESSAGE_TYPE, "", MESSAGE_TYPE, MessageStatus.STATUS) {
    companion object {
        const val MESSAGE_TYPE = "custom:serverCall"
        private val gson = JsonCodec()

        @JvmField
        val parser = BeesMessageParser { message ->
            if (!MessageUtils.matchesType(message, MESSAGE_TYPE)) return@BeesMessageParser null
            val text = extractText(message.content)
            // Text extraction runs outside runCatching, so only decoding failures are absorbed
            // here; they set data to null without dropping the message.
            BeesServerCallMsg(
                message,
                text,
                runCatching { gson.fromJson(BeesServerCallMsgBean::class.java, text) }
                    .getOrNull()
            )
        }
    }
}
