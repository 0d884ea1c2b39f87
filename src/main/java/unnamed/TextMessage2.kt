/*
 * Wraps a raw Bees message as a counted plain-text message of type "text"; FACTORY parses the
 * content and yields null when no text info comes out.
 */
package unnamed

import com.ralsario.im.model.BeesMessage
import com.ralsario.im.message.MessageParser as ContentParser

/** A plain text message. */
class TextMessage2(override val rawMessage: BeesMessage, val content: String) :
    Message2(rawMessage, "text", content, "TextMessage", MessageStatus.ISCOUNTED) {
    companion object {
        @JvmField
        val FACTORY = ContentParser { message ->
            BeesMessageParser.parseTextInfo(message.content)?.let { TextMessage2(message, it.text) }
        }
    }
}
