package com.ralsario.im.message

import com.ralsario.im.model.BeesMessage
import unnamed.BeesMessageParser
import unnamed.ContentObject
import unnamed.ContentPrimitive
import unnamed.ImMessage
import unnamed.JsonContentUtils
import unnamed.MessageStatus
import unnamed.MessageUtils

/**
 * 转盘内容消息。
 */
data class BeesTurntableMsg(
    override val rawMessage: BeesMessage,
    val text: String,
    val showType: Int
) : ImMessage(rawMessage, MESSAGE_TYPE, "", MESSAGE_TYPE, MessageStatus.STATUS) {
    companion object {
        const val MESSAGE_TYPE = "custom:turntable"

        @JvmField
        val parser = BeesMessageParser { message ->
            if (!MessageUtils.matchesType(message, MESSAGE_TYPE)) return@BeesMessageParser null
            // Fields are read one by one from the content object, not decoded into a bean. toInt
            // drops any fraction of showType, so 2.7 becomes 2.
            BeesTurntableMsg(
                message,
                JsonContentUtils.getStringValue(message.content, "text"),
                // showType falls back to 0 when missing, not a primitive or not numeric
                ((message.content as? ContentObject)
                    ?.get("showType") as? ContentPrimitive)
                    ?.let { runCatching { it.numberValue() }.getOrDefault(0).toInt() }
                    ?: 0
            )
        }
    }
}
