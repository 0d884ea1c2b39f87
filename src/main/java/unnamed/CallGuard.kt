package unnamed

/** Lets one incoming call channel through at a time: the same channel is granted only once. */
object CallGuard {
    private var lastChannel: String? = null

    @JvmStatic @Synchronized fun tryAcquire(channel: String?, source: String): Boolean {
        if (channel == lastChannel) return false
        lastChannel = channel
        return true
    }
}
