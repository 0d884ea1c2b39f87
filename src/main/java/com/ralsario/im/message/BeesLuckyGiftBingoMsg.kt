/*
 * Recognises custom:luckyGiftBingo raw messages. The parser extracts their text and decodes it
 * with Gson into a BeesLuckyGiftBingoBean. The message is built even when decoding fails, so data
 * may be null while content still holds the text.
 */
package com.ralsario.im.message

import com.ralsario.im.message.model.BeesLuckyGiftBingoBean
import com.ralsario.im.model.BeesMessage
import unnamed.BeesMessageParser
import unnamed.isType as hasMessageType
import unnamed.Message2
import unnamed.MessageStatus as MessageType
import com.google.gson.Gson

/**
 * Uses the STATUS message type, unlike the NONE type of the ban-anchor, online and pop messages.
 */
data class BeesLuckyGiftBingoMsg(
    override val rawMessage: BeesMessage,
    val content: String,
    val data: BeesLuckyGiftBingoBean?,
) : Message2(
    rawMessage = rawMessage,
    type = MESSAGE_TYPE,
    text = "",
    businessType = MESSAGE_TYPE,
    messageType = MessageType.STATUS
) {
    companion object {
        const val MESSAGE_TYPE = "custom:luckyGiftBingo"

        private val gson = Gson()

        @JvmField
        val parser = MessageParser { rawMessage ->
            if (!rawMessage.hasMessageType(MESSAGE_TYPE)) {
                return@MessageParser null
            }

            val content = BeesMessageParser.extractText(rawMessage.content)
            // A parse failure is caught and becomes null data. Empty text also yields null,
            // because Gson returns null for empty input.
            val data = runCatching {
                gson.fromJson(content, BeesLuckyGiftBingoBean::class.java)
            }.getOrNull()
            BeesLuckyGiftBingoMsg(
                rawMessage = rawMessage,
                content = content,
                data = data
            )
        }
    }
}
