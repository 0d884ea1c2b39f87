package unnamed

import com.ralsario.im.model.BeesMessage

/** BeesIMManager's message listener: every received Bees message goes to onMessageReceived. */
class MessageListener : MessageCallback {
    override fun onMessage(message: BeesMessage) {
        BeesIMManager.onMessageReceived(message)
    }
}
