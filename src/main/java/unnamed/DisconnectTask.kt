package unnamed

/** Drops the connection for a cause that rules out reconnecting (a kick: another client signed in). */
class DisconnectTask(private val cause: DisconnectCause) : Runnable {
    override fun run() {
        BeesChatClient.disconnect()
        if (cause == DisconnectCause.KICKED_BY_SERVER) BeesChatClient.setState(ConnectionState.KICKED_OFFLINE_BY_OTHER_CLIENT)
    }
}
