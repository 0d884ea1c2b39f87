package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/** The call screen now ringing (registered while it rings, unregistered when it is released). */
object ActivityLifecycleTracker {
    private var current: WeakReference<Activity>? = null

    fun register(activity: Activity) {
        current = WeakReference(activity)
    }

    fun unregister() {
        current = null
    }

    fun current(): Activity? = current?.get()
}
