package unnamed

import android.os.Handler
import android.os.Looper
import com.bw.anchor.im.message.model.VideoCallBean
import com.bw.framework.net.CallBackWrapper

/**
 * The call's way to the server and back. The server's call-state codes (reject, cancel, end, time-out: a
 * VideoCallBean per change) arrive on callStatusLiveData; incoming calls for an open room on callEvents.
 * sendCallAction tells the server what this side did (api/avNotify: groupId, channel, own uid, isCall,
 * exceptionEnd, waitTime); endCall also drops the call state first. Results reach the callback on the main
 * thread. The last argument is the Kotlin default-argument mask the callers pass (16: no callback, 32: waitTime 0).
 */
object CallRouter {
    private val main = Handler(Looper.getMainLooper())

    val callStatusLiveData: ConfigKey<VideoCallBean> get() = CallEvents.callState()

    val callEvents: ConfigKey<VideoCallBean> get() = CallEvents.incomingCall()

    @JvmStatic
    fun sendCallAction(router: CallRouter, groupId: String?, channel: String?, isCall: Int, exceptionEnd: Int,
                       callback: ResultCallback5<String>?, mask: Int) =
        router.notify(groupId, channel, isCall, exceptionEnd, 0, callback)

    @JvmStatic
    fun endCall(router: CallRouter, groupId: String?, channel: String?, isCall: Int, exceptionEnd: Int,
                callback: ResultCallback5<String>?, mask: Int) {
        CallStateHolder.clear()
        router.notify(groupId, channel, isCall, exceptionEnd, 0, callback)
    }

    fun notify(groupId: String?, channel: String?, isCall: Int, exceptionEnd: Int, waitTime: Int, callback: ResultCallback5<String>?) {
        LoggerHolder.logger.create(AnchorApi::class.java)
            .notifyAvCall(groupId, channel, SessionIdProvider.getSessionId(), isCall, exceptionEnd, waitTime)
            .enqueue(CallBackWrapper(onMain(callback)))
    }

    /** The callback, run on the main thread (Retrofit answers on its own threads here). */
    @JvmStatic
    fun <T> onMain(callback: ResultCallback5<T>?): ResultCallback5<T> = object : ResultCallback5<T> {
        override fun onSuccess(data: T) {
            main.post { callback?.onSuccess(data) }
        }

        override fun onFail(errorCode: Int) {
            main.post { callback?.onFail(errorCode) }
        }
    }
}
