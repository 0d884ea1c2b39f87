/*
 * Defines the recharge reminder message and its parser. A raw message that fails the MESSAGE_TYPE
 * check yields null; a matching one becomes a BeesRechargeReminderMsg holding the extracted text
 * plus a BeesRechargeReminderMsgBean decoded from it.
 */
package com.ralsario.im.message

import com.ralsario.im.message.model.BeesRechargeReminderMsgBean
import com.ralsario.im.model.BeesMessage
import unnamed.extractText
import com.ralsario.im.message.MessageParser as BeesMessageParser
import unnamed.Message2 as ImMessage
import unnamed.JsonCodec
import unnamed.MessageStatus
import unnamed.MessageUtils

/**
 * 充值提醒消息。
 */
data class BeesRechargeReminderMsg(
    override val rawMessage: BeesMessage,
    val content: String,
    val data: BeesRechargeReminderMsgBean?
) : ImMessage(rawMessage, MESSAGE_TYPE, "", MESSAGE_TYPE, MessageStatus.STATUS) {
    companion object {
        const val MESSAGE_TYPE = "custom:rechargeReminder"
        /**
         * One codec instance lives in the companion object and is reused by every parse call of
         * this class.
         */
        private val gson = JsonCodec()

        @JvmField
        val parser = BeesMessageParser { message ->
            if (!MessageUtils.matchesType(message, MESSAGE_TYPE)) return@BeesMessageParser null
            val text = extractText(message.content)
            // A malformed payload still produces a message: content is kept and data becomes null.
            BeesRechargeReminderMsg(
                message,
                text,
                runCatching { gson.fromJson(BeesRechargeReminderMsgBean::class.java, text) }
                    .getOrNull()
            )
        }
    }
}
