/*
 * Functional interface told of each new IM connection state.
 */
package unnamed

fun interface ConnectionStatusListener {
    fun onStatusChanged(state: ConnectionState)
}
