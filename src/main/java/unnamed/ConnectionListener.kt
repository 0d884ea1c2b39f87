package unnamed

/** BeesIMManager's connection listener: lock tells whether the IM is connected. */
class ConnectionListener : ConnectionStatusListener {
    override fun onStatusChanged(state: ConnectionState) {
        BeesIMManager.lock.postValue(state == ConnectionState.CONNECTED)
    }
}
