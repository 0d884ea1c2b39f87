/*
 * Exposes UiHandler's handler as a field and a static getter.
 */
package unnamed

import android.os.Handler

object MainHandler {
    @JvmField val handler: Handler = UiHandler.handler

    @JvmStatic fun get(): Handler = handler
}
