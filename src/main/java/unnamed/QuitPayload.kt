package unnamed

import com.ralsario.im.model.BeesMessage

/** The handle of a chat-room quit: nothing waits for its outcome. */
class QuitPayload : SendHandle {
    override fun onResult(message: BeesMessage, code: ResultCode?) {
    }
}
