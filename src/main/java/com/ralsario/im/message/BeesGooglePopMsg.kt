/*
 * Recognises the custom:googlePop type and wraps the raw message without reading its content; a
 * raw message of any other type produces no BeesGooglePopMsg.
 */
package com.ralsario.im.message

import com.ralsario.im.model.BeesMessage
import unnamed.isType as hasMessageType
import unnamed.Message2
import unnamed.MessageStatus as MessageType

data class BeesGooglePopMsg(
    override val rawMessage: BeesMessage
) : Message2(
    rawMessage = rawMessage,
    type = MESSAGE_TYPE,
    text = "",
    businessType = MESSAGE_TYPE,
    messageType = MessageType.NONE
) {
    companion object {
        const val MESSAGE_TYPE = "custom:googlePop"

        @JvmField
        val parser = MessageParser { rawMessage ->
            if (!rawMessage.hasMessageType(MESSAGE_TYPE)) {
                return@MessageParser null
            }

            // No payload is extracted, so the text stays empty and the message type is the only
            // information this object carries.
            BeesGooglePopMsg(rawMessage = rawMessage)
        }
    }
}
