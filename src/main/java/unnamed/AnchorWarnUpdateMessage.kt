/*
 * Turns a Bees message of type custom:anchorWarnUpdate into a typed message carrying the text
 * taken from its content.
 */
package unnamed

import com.ralsario.im.message.MessageParser
import com.ralsario.im.model.BeesMessage

/** A warning to the anchor ("custom:anchorWarnUpdate"): its text. */
class AnchorWarnUpdateMessage(override val rawMessage: BeesMessage, val content: String) :
    Message2(rawMessage, MESSAGE_TYPE, "", "AnchorNoticeMessage", MessageStatus.STATUS) {
    companion object {
        const val MESSAGE_TYPE = "custom:anchorWarnUpdate"

        /**
         * Returns null for any other type, so only that type yields this class.
         */
        @JvmField
        val parser = MessageParser { message ->
            if (!message.isType(MESSAGE_TYPE)) null else AnchorWarnUpdateMessage(message, extractText(message.content))
        }
    }
}
