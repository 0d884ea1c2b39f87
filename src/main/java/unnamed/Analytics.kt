package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** App event reports: each goes to Firebase Analytics with its params and the reporting user's id as "uid". */
object Analytics {
    @JvmField
    val instance: Analytics = this

    @JvmStatic
    fun report(event: String, uid: String?, params: Map<String, String?>?) {
        val bundle = Bundle()
        params?.forEach { (key, value) -> bundle.putString(key, value) }
        bundle.putString("uid", uid)
        FirebaseAnalytics.getInstance(ActivityTracker.getApp()).logEvent(event, bundle)
    }
}
