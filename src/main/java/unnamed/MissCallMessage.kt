/*
 * Turns a Bees message of type "custom:missCall" into a MissCallMessage holding the message, its
 * extracted text and, when that text parses as JSON, a MissCallBean.
 */
package unnamed

import com.bw.anchor.im.message.model.MissCallBean
import com.ralsario.im.message.MessageParser
import com.ralsario.im.model.BeesMessage

/** A missed-call notice ("custom:missCall"): its text and, when the text maps, the call. */
class MissCallMessage(override val rawMessage: BeesMessage, val content: String, val data: MissCallBean?) :
    Message2(rawMessage, MESSAGE_TYPE, "", "AnchorMissCallMsg", MessageStatus.STATUS) {
    companion object {
        const val MESSAGE_TYPE = "custom:missCall"

        @JvmField
        val parser = MessageParser { message ->
            if (!message.isType(MESSAGE_TYPE)) return@MessageParser null
            val content = extractText(message.content)
            // runCatching turns any parse failure into null data, so a malformed body still gives
            // a message with its text.
            MissCallMessage(message, content, runCatching { JsonCodec().fromJson(MissCallBean::class.java, content) }.getOrNull())
        }
    }
}
