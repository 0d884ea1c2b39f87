package unnamed

import com.ralsario.im.model.BeesMessage

/** Hands a received message to every message listener of the client (run on the main thread). */
class MessageListenerGroup(private val message: BeesMessage) : () -> Unit {
    override fun invoke() {
        for (listener in BeesChatClient.messageListeners) listener.onMessage(message)
    }
}
