package unnamed

/** The IM socket settings the server hands out: its URL, ping interval (s) and allowed missed pongs. */
data class DeviceIdTuple(val serverUrl: String?, val pingInterval: Int?, val retryLimit: Int?)
