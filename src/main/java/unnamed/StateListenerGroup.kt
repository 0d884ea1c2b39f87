package unnamed

/** Tells every connection listener of the client about a new state (run on the main thread). */
class StateListenerGroup(private val state: ConnectionState) : () -> Unit {
    override fun invoke() {
        for (listener in BeesChatClient.statusListeners) listener.onStatusChanged(state)
    }
}
