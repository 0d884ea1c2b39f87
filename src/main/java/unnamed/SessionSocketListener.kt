/*
 * Translates OkHttp's WebSocket lifecycle into ImSession state. onFailure ends the socket just as
 * onClosed does, because OkHttp sends no further events after a failure.
 */
package unnamed

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** The OkHttp listener of one ImSession: marks the session open or gone and passes each event to its listener. */
class SessionSocketListener(private val session: ImSession) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        // State is updated before the listener is told, so code reacting to onOpen already sees
        // webSocket set and ready true.
        session.webSocket = webSocket
        session.ready.set(true)
        session.listener.onOpen(session)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        session.listener.onMessage(session, text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the peer's close with the same code, which completes the close handshake so that
        // OkHttp then calls onClosed.
        webSocket.close(code, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        session.webSocket = null
        session.ready.set(false)
        session.listener.onClosed(session, code, reason)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        session.webSocket = null
        session.ready.set(false)
        session.listener.onFailure(session, t, response)
    }
}
