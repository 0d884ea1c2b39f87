package unnamed

import com.bw.anchor.im.message.BanAnchorMessage
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * The call now ringing or running: its channel, and the RongCloud messages that concern it (a ban,
 * BanAnchorMessage), emitted on events as they arrive once the holder is first used. clear() forgets the
 * channel here and in the Bees IM layer, so a new call on that channel is let through again.
 */
object CallStateHolder {
    @JvmField var channelName: String? = null

    @JvmField val events = ConfigKey<Message>()

    init {
        IMCenter.getInstance().addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                if (message?.content is BanAnchorMessage) events.emit(message)
                return false
            }
        })
    }

    @JvmStatic
    fun clear() {
        channelName = null
        BeesIMManager.currentChannel = ""
    }
}
