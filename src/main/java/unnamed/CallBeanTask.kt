package unnamed

import com.bw.anchor.im.message.model.VideoCallBean

/** Hands a call message that is neither a new call nor a join to the call screens. */
class CallBeanTask(private val bean: VideoCallBean) : Runnable {
    override fun run() = CallEvents.callState().post(bean)
}
