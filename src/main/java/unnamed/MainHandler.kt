package unnamed

import android.os.Handler
import android.os.Looper

object MainHandler {
    @JvmField val handler = Handler(Looper.getMainLooper())

    @JvmStatic fun get(): Handler = handler
}
