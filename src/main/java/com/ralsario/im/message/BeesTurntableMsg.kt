/*
 * Defines the turntable message and its parser. Unlike the bean-based messages, no JSON text is
 * decoded here. The parser reads a "text" string and a numeric "showType" straight from the raw
 * message's content, and it returns null for messages failing the MESSAGE_TYPE check.
 */
package com.ralsario.im.message

import com.ralsario.im.model.BeesMessage
import unnamed.getStringValue
import com.ralsario.im.message.MessageParser as BeesMessageParser
import com.google.gson.JsonObject as ContentObject
import com.google.gson.JsonPrimitive as ContentPrimitive
import unnamed.Message2 as ImMessage
import unnamed.MessageStatus
import unnamed.MessageUtils

/**
 * 转盘内容消息。
 */
data class BeesTurntableMsg(
    override val rawMessage: BeesMessage,
    override val text: String,
    val showType: Int
) : ImMessage(rawMessage, MESSAGE_TYPE, "", MESSAGE_TYPE, MessageStatus.STATUS) {
    companion object {
        const val MESSAGE_TYPE = "custom:turntable"

        @JvmField
        val parser = BeesMessageParser { message ->
            if (!MessageUtils.matchesType(message, MESSAGE_TYPE)) return@BeesMessageParser null
            // If content is not a JSON object, the safe cast gives null and showType is 0. A
            // numeric showType of 2.7 is cut to 2 by toInt.
            BeesTurntableMsg(
                message,
                getStringValue(message.content, "text"),
                // showType falls back to 0 when missing, not a primitive or not numeric
                ((message.content as? ContentObject)
                    ?.get("showType") as? ContentPrimitive)
                    ?.let { runCatching { it.asNumber.toInt() }.getOrDefault(0) }
                    ?: 0
            )
        }
    }
}
