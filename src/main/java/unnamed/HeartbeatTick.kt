package unnamed

import android.view.TextureView
import com.bw.anchor.room.RoomDetailActivity
import com.cLive.video.R
import io.reactivex.rxjava3.observers.DisposableObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A live-room timer tick: kind 0 sends the room heartbeat (api/roomLive/anchor/room/heart), kind 1 takes a
 * screenshot of the camera preview and uploads it, one at a time (isCapturing).
 */
class HeartbeatTick(private val activity: RoomDetailActivity, private val kind: Int) : DisposableObserver<Long>() {
    override fun onNext(t: Long) {
        if (activity.isFinishing || activity.isDestroyed) return
        if (kind == 0) {
            activity.viewModel.roomHeartbeat(activity.roomLiveSessionId)
            return
        }
        if (activity.isCapturing) return
        activity.isCapturing = true
        val texture = activity.findViewById<TextureView>(R.id.textureVideo)
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                RoomDetailActivity.captureAndUploadShot(activity, texture)
            } catch (e: Exception) {
                e.message
            } finally {
                activity.isCapturing = false
            }
        }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
