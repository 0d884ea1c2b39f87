package unnamed

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.atomic.AtomicBoolean

/** Holds the connectivity callback that reports network up (onAvailable) and down (onLost); the owner registers it. */
class NetworkMonitor(context: Context, onAvailable: Function0<*>, onLost: Function0<*>) {
    @JvmField val registered = AtomicBoolean(false)
    @JvmField val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    @JvmField val networkCallback = NetworkStateCallback(onAvailable, onLost)
}
