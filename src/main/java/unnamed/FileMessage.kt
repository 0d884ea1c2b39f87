/*
 * Wraps a raw Bees message as a counted call-summary chat item. Its preview text is a localized
 * string that falls back to "[Video Call]".
 */
package unnamed

import com.cLive.video.R
import com.ralsario.im.message.model.VideoLineContent
import com.ralsario.im.model.BeesMessage
import com.ralsario.im.message.MessageParser as ContentParser

/** A call summary line ("custom:VideoLine"). */
class FileMessage(override val rawMessage: BeesMessage, val videoLine: VideoLineContent) :
    Message2(rawMessage, "custom:VideoLine", BeesMessageParser.localizedString(R.string.bees_call_message, "[Video Call]"), "VideoLineMessage", MessageStatus.ISCOUNTED) {
    companion object {
        /**
         * FACTORY returns null when the content does not parse as a video line, so no FileMessage
         * is built for that message.
         */
        @JvmField
        val FACTORY = ContentParser { message ->
            BeesMessageParser.parseVideoLine(message.content)?.let { FileMessage(message, it) }
        }
    }
}
