/*
 * SessionSocketListener forwards OkHttp events here with the session, which SessionCallbacks
 * checks against the current socket.
 */
package unnamed

import okhttp3.Response

/** What one ImSession's socket reports. */
interface SessionListener {
    fun onOpen(session: ImSession)
    fun onMessage(session: ImSession, text: String)
    fun onClosed(session: ImSession, code: Int, reason: String)
    fun onFailure(session: ImSession, error: Throwable, response: Response?)
}
