/*
 * Defines the order status message and its parser. The parser returns null for a raw message that
 * fails the MESSAGE_TYPE check; otherwise it builds a BeesOrderStatusMsg from the extracted text
 * and a bean decoded from that same text.
 */
package com.ralsario.im.message

import com.ralsario.im.message.model.BeesOrderStatusMsgBean
import com.ralsario.im.model.BeesMessage
import unnamed.extractText
import com.ralsario.im.message.MessageParser as BeesMessageParser
import unnamed.Message2 as ImMessage
import unnamed.JsonCodec
import unnamed.MessageStatus
import unnamed.MessageUtils

/**
 * 订单状态消息。
 */
data class BeesOrderStatusMsg(
    override val rawMessage: BeesMessage,
    val content: String,
    val data: BeesOrderStatusMsgBean?
) : ImMessage(rawMessage, MESSAGE_TYPE, "", MESSAGE_TYPE, MessageStatus.STATUS) {
    companion object {
        const val MESSAGE_TYPE = "custom:orderStatus"
        private val gson = JsonCodec()

        @JvmField
        val parser = BeesMessageParser { message ->
            if (!MessageUtils.matchesType(message, MESSAGE_TYPE)) return@BeesMessageParser null
            val text = extractText(message.content)
            // Any exception from decoding is caught by runCatching and leaves data null, while
            // content still keeps the text, so readers must null-check data.
            BeesOrderStatusMsg(
                message,
                text,
                runCatching { gson.fromJson(BeesOrderStatusMsgBean::class.java, text) }
                    .getOrNull()
            )
        }
    }
}
