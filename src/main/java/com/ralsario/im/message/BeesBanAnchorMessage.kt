/*
 * Builds a BeesBanAnchorMessage from a raw message of the custom:banAnchor type. The companion
 * parser checks the type and extracts the text. It then unwraps an optional JSON "content" field
 * and parses the result into a BeesBanAnchorBean with Gson. If Gson gives no usable bean, a plain
 * non-JSON payload is taken as the user id.
 */
package com.ralsario.im.message

import com.ralsario.im.message.model.BeesBanAnchorBean
import com.ralsario.im.model.BeesMessage
import unnamed.BeesMessageParser
import unnamed.isType as hasMessageType
import unnamed.Message2
import unnamed.MessageStatus as MessageType
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

data class BeesBanAnchorMessage(
    override val rawMessage: BeesMessage,
    val content: String,
    val data: BeesBanAnchorBean?
) : Message2(
    rawMessage = rawMessage,
    type = MESSAGE_TYPE,
    text = "",
    businessType = MESSAGE_TYPE,
    messageType = MessageType.NONE
) {
    companion object {
        const val MESSAGE_TYPE = "custom:banAnchor"

        private val gson = Gson()

        @JvmField
        val parser = MessageParser { rawMessage ->
            if (!rawMessage.hasMessageType(MESSAGE_TYPE)) {
                // A raw message of any other type produces no BeesBanAnchorMessage.
                return@MessageParser null
            }

            val content = BeesMessageParser.extractText(rawMessage.content)
            val root = runCatching {
                // Text that fails to parse, or parses to something other than a JSON object,
                // leaves root null, so the whole text is used below.
                JsonParser.parseString(content).takeIf { it is JsonObject }?.asJsonObject
            }.getOrNull()
            // A primitive field gives its string value, while an object or array is re-serialised;
            // e.g. {"content":{"userId":"7"}} yields {"userId":"7"}, and a JSON null counts as
            // absent.
            val nestedContent = root?.get("content")?.takeIf { !it.isJsonNull }?.let {
                if (it.isJsonPrimitive) it.asString else it.toString()
            }
            // If this is empty after trimming, the message is still built, but data is null.
            val dataSource = (nestedContent ?: content).trim()

            // Fall back to treating a non-JSON payload as the bare user id
            val parsedBean = dataSource.takeIf { it.isNotEmpty() }?.let { json ->
                runCatching {
                    // The bean is kept only if its userId is non-empty; a Gson failure or an empty
                    // id falls through to the fallback below.
                    gson.fromJson(json, BeesBanAnchorBean::class.java)
                }.getOrNull()?.takeIf { it.userId.isNotEmpty() }
                    ?: json.takeUnless {
                        // Text starting with "{" is treated as unusable JSON and gives null data.
                        // Other text becomes the id: "12345" fails Gson and becomes a bean with
                        // userId "12345".
                        it.startsWith("{")
                    }?.let {
                        BeesBanAnchorBean(userId = it)
                    }
            }

            BeesBanAnchorMessage(
                rawMessage = rawMessage,
                content = content,
                data = parsedBean
            )
        }
    }
}
