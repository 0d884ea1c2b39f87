package unnamed

import com.bw.anchor.im.message.model.VideoCallBean

/** Call messages for an open live room: a new incoming call, or a channel to join. */
object CallEvents {
    private val incoming = ConfigKey<VideoCallBean>()
    private val join = ConfigKey<VideoCallBean>()
    private val state = ConfigKey<VideoCallBean>()

    @JvmStatic fun incomingCall(): ConfigKey<VideoCallBean> = incoming

    @JvmStatic fun joinChannel(): ConfigKey<VideoCallBean> = join

    /** Other call codes (reject, cancel, end) for the call screens. */
    @JvmStatic fun callState(): ConfigKey<VideoCallBean> = state
}
