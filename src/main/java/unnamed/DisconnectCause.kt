/*
 * One value only: KICKED_BY_SERVER, which DisconnectTask checks.
 */
package unnamed

enum class DisconnectCause { KICKED_BY_SERVER }
