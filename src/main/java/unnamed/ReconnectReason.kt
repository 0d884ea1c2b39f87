package unnamed

/** Why the client connects: INITIAL opens the plain socket URL, RECONNECT appends "/reconnect". */
enum class ReconnectReason { INITIAL, RECONNECT }
