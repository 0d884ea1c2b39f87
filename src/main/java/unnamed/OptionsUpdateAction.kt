/*
 * Copies the options' heartbeat interval and missed-pong limit into BeesChatClient's fields, then
 * pushes both to the current heartbeat when one exists.
 */
package unnamed

import com.ralsario.im.model.BeesOptions

/** Applies changed heartbeat options to the running heartbeat. */
class OptionsUpdateAction(private val options: BeesOptions) : Runnable {
    override fun run() {
        BeesChatClient.pingInterval = options.heartbeatIntervalMs
        BeesChatClient.retryLimit = options.heartbeatMaxMissedPongs
        BeesChatClient.heartbeat?.update(options.heartbeatIntervalMs, options.heartbeatMaxMissedPongs)
    }
}
