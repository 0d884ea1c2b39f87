/*
 * Recognises custom:giftMatchCard raw messages and keeps only their extracted text, with the
 * STATUS message type. It does no JSON decoding, so readers of content must parse it themselves.
 */
package com.ralsario.im.message

import com.ralsario.im.model.BeesMessage
import unnamed.BeesMessageParser
import unnamed.isType as hasMessageType
import unnamed.Message2
import unnamed.MessageStatus as MessageType

data class BeesMatchCardGiftMsg(
    override val rawMessage: BeesMessage,
    val content: String
) : Message2(
    rawMessage = rawMessage,
    type = MESSAGE_TYPE,
    text = "",
    businessType = MESSAGE_TYPE,
    messageType = MessageType.STATUS
) {
    companion object {
        const val MESSAGE_TYPE = "custom:giftMatchCard"

        @JvmField
        val parser = MessageParser { rawMessage ->
            if (!rawMessage.hasMessageType(MESSAGE_TYPE)) {
                return@MessageParser null
            }

            // The payload is accepted in any shape once the type matches, even when it is empty or
            // malformed.
            BeesMatchCardGiftMsg(
                rawMessage = rawMessage,
                content = BeesMessageParser.extractText(rawMessage.content)
            )
        }
    }
}
