/*
 * Forwards platform connectivity events: onAvailable runs the first function and onLost the
 * second, ignoring which Network changed.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(private val onUp: Function0<*>, private val onDown: Function0<*>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        onUp.invoke()
    }

    override fun onLost(network: Network) {
        onDown.invoke()
    }
}
