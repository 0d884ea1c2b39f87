/*
 * Recognises custom:globalOnlineMessage raw messages and wraps them with their extracted text. The
 * parser decodes that text into a BeesGlobalOnlineMessageBean with Gson. It keeps the message even
 * when decoding fails, so callers must handle null data.
 */
package com.ralsario.im.message

import com.ralsario.im.message.model.BeesGlobalOnlineMessageBean
import com.ralsario.im.model.BeesMessage
import unnamed.BeesMessageParser
import unnamed.isType as hasMessageType
import unnamed.Message2
import unnamed.MessageStatus as MessageType
import com.google.gson.Gson

data class BeesGlobalOnlineMessage(
    override val rawMessage: BeesMessage,
    val content: String,
    val data: BeesGlobalOnlineMessageBean?
) : Message2(
    rawMessage = rawMessage,
    type = MESSAGE_TYPE,
    text = "",
    businessType = MESSAGE_TYPE,
    messageType = MessageType.NONE
) {
    /**
     * Returns the same value as data, so it is null whenever decoding failed.
     */
    val globalOnlineMessage: BeesGlobalOnlineMessageBean?
        get() = data

    companion object {
        const val MESSAGE_TYPE = "custom:globalOnlineMessage"

        private val gson = Gson()

        @JvmField
        val parser = MessageParser { rawMessage ->
            if (!rawMessage.hasMessageType(MESSAGE_TYPE)) {
                return@MessageParser null
            }

            val content = BeesMessageParser.extractText(rawMessage.content)
            // Malformed JSON is caught and gives null data. Empty text also gives null, because
            // Gson returns null for empty input; in both cases the raw text stays in content.
            val data = runCatching {
                gson.fromJson(content, BeesGlobalOnlineMessageBean::class.java)
            }.getOrNull()

            BeesGlobalOnlineMessage(
                rawMessage = rawMessage,
                content = content,
                data = data
            )
        }
    }
}
