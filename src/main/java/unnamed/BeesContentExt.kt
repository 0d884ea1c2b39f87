@file:JvmName("BeesContentExt")

package unnamed

import com.google.gson.JsonElement
import com.ralsario.im.model.BeesMessage

/** True when the message content's "type" is this one. */
fun BeesMessage.isType(type: String): Boolean = BeesMessageParser.getContentType(content) == type

@JvmName("stringValueOf")
fun JsonElement?.getStringValue(key: String): String = BeesMessageParser.getStringValue(this, key)

fun getStringValue(content: JsonElement?, key: String): String = BeesMessageParser.getStringValue(content, key)

fun extractText(content: JsonElement?): String = BeesMessageParser.extractText(content)

/** The content's text: a plain value, its "content" field, or the fields other than "type" as JSON. */
fun JsonElement?.parseText(): String = BeesMessageParser.extractText(this)
