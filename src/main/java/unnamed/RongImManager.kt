package unnamed

import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * The RongCloud messages as they arrive (messageLiveData, each received message once the manager is first used),
 * and logout, which disconnects RongCloud.
 */
object RongImManager {
    @JvmField val messageLiveData = ConfigKey<Message>()

    init {
        IMCenter.getInstance().addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                if (message != null) messageLiveData.emit(message)
                return false
            }
        })
    }

    @JvmStatic
    fun logout() = IMCenter.getInstance().disconnect()
}
