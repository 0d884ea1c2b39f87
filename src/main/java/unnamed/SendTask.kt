/*
 * Checks three things in turn: a live socket, JSON that can be built, and a socket that accepts
 * the text. Each failure marks the message FAILED and hands its own code to failSend. Only when
 * all three pass does the message become SENT and the conversation update.
 */
package unnamed

import com.ralsario.im.model.BeesMessage

/** Writes one outgoing message to the socket (on the client's dispatcher) and reports the outcome. */
class SendTask(private val message: BeesMessage, private val handle: SendHandle?) : Runnable {
    override fun run() {
        val socket = BeesChatClient.socket
        if (socket == null || !socket.isConnected) {
            message.sentStatus = SendStatus.FAILED
            BeesChatClient.failSend(message, ResultCode.SEND_FAIL_NOT_CONNECTED, handle)
            return
        }
        // The socket's session id is set before serializing, so it is present on the message when
        // it is converted to JSON.
        message.clientWsId = socket.sessionId
        val text = runCatching { BeesChatClient.jsonCodec.toJson(message) }.getOrNull()
        if (text == null) {
            message.sentStatus = SendStatus.FAILED
            BeesChatClient.failSend(message, ResultCode.SEND_FAIL_SERIALIZE, handle)
            return
        }
        if (!socket.send(text)) {
            message.sentStatus = SendStatus.FAILED
            BeesChatClient.failSend(message, ResultCode.SEND_FAIL_WS_ENQUEUE, handle)
            return
        }
        message.sentStatus = SendStatus.SENT
        BeesChatClient.updateConversation(message)
        // The success callback runs on the main thread, and only when a handle was given.
        if (handle != null) BeesChatClient.runOnMainThread(SendCallbackTask(handle, message, ResultCode.SUCCESS))
    }
}
