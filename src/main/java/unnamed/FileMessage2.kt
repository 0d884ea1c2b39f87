package unnamed

import com.cLive.video.R
import com.ralsario.im.message.model.VoiceInfo
import com.ralsario.im.model.BeesMessage
import com.ralsario.im.message.MessageParser as ContentParser

/** A voice message: its remote URL or local file and its length in seconds. */
class FileMessage2(override val rawMessage: BeesMessage, val voice: VoiceInfo) :
    Message2(rawMessage, "voice", BeesMessageParser.localizedString(R.string.bees_voice_message, "[Voice]"), "VoiceMessage", MessageStatus.ISCOUNTED) {
    companion object {
        @JvmField
        val FACTORY = ContentParser { message ->
            BeesMessageParser.parseVoiceInfo(message.content)?.let { FileMessage2(message, it) }
        }
    }
}
