package unnamed

import com.cLive.video.R
import com.ralsario.im.message.model.GiftInfo
import com.ralsario.im.model.BeesMessage
import com.ralsario.im.message.MessageParser as ContentParser

/** A gift message ("custom:Gift"). */
class CustomMessage(override val rawMessage: BeesMessage, val gift: GiftInfo) :
    Message2(rawMessage, "custom:Gift", BeesMessageParser.localizedString(R.string.bees_gift_message, "[Gift]"), "GiftMessage", MessageStatus.ISCOUNTED) {
    /** The raw content (the gift JSON) and the sender, as the call screens read them. */
    @JvmField val content: String = rawMessage.content?.toString() ?: ""
    @JvmField val senderId: String? = rawMessage.from
    /** The gift's detail JSON ("videoCallBeanJson"), as GiftShowFragment reads it. */
    @JvmField val giftDetailJson: String = gift.giftJson
    /** The gift's tips text, name, icon and count, as the in-call chat row (MultiTypeItemAdapter's default case) reads them. */
    @JvmField val vFMsgText: String = gift.detail?.tips ?: gift.text
    @JvmField val vFGiftName: String? = gift.detail?.giftName
    @JvmField val vFGiftIcon: String? = gift.detail?.giftImage
    @JvmField val vFGiftNum: Int = gift.detail?.giftCount ?: 1

    companion object {
        @JvmField
        val FACTORY = ContentParser { message ->
            BeesMessageParser.parseGiftInfo(message.content)?.let { CustomMessage(message, it) }
        }
    }
}
