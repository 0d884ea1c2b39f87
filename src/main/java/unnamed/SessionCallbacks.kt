package unnamed

import okhttp3.Response

/** BeesChatClient's side of a session: each event runs on the client's dispatcher and only for the current socket. */
class SessionCallbacks : SessionListener {
    private fun onClient(task: () -> Unit) {
        BeesChatClient.dispatcher?.post(Runnable(task)) ?: task()
    }

    override fun onOpen(session: ImSession) = onClient {
        if (BeesChatClient.socket !== session) return@onClient
        BeesChatClient.reconnecting?.cancel()
        BeesChatClient.reconnecting?.attempts = 0
        BeesChatClient.reconnectPending = false
        BeesChatClient.reconnectReason = ReconnectReason.INITIAL
        BeesChatClient.setState(ConnectionState.CONNECTED)
        BeesChatClient.heartbeat?.start()
        val ack = BeesChatClient.pendingAck.getAndSet(null)
        if (ack != null) BeesChatClient.runOnMainThread(TokenResultInvoker(ack, 0))
    }

    override fun onMessage(session: ImSession, text: String) = onClient {
        if (BeesChatClient.socket === session) BeesChatClient.handleIncoming(text)
    }

    override fun onClosed(session: ImSession, code: Int, reason: String) = onClient {
        BeesChatClient.handleSocketClosed(session)
    }

    override fun onFailure(session: ImSession, error: Throwable, response: Response?) = onClient {
        if (BeesChatClient.socket !== session) return@onClient
        // The server refuses the upgrade with 401 when the token is not a session: no reconnect then.
        if (response?.code == 401) {
            BeesChatClient.socket = null
            BeesChatClient.heartbeat?.stop()
            BeesChatClient.setState(ConnectionState.TOKEN_INCORRECT)
            val ack = BeesChatClient.pendingAck.getAndSet(null)
            if (ack != null) BeesChatClient.runOnMainThread { ack.source.onFail(ResultCode.TOKEN_INCORRECT.value) }
            return@onClient
        }
        // A connect that failed waits for the reconnect timer; a live connection that failed reconnects at once.
        if (BeesChatClient.state.get() == ConnectionState.CONNECTING) {
            BeesChatClient.handleSocketClosed(session)
        } else {
            BeesChatClient.handleSocketFailure(session)
        }
    }
}
