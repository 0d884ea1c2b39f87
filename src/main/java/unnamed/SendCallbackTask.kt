/*
 * Replays one stored send outcome into its SendHandle when invoked.
 */
package unnamed

import com.ralsario.im.model.BeesMessage

class SendCallbackTask(private val handle: SendHandle, private val message: BeesMessage, private val code: ResultCode?) : () -> Unit {
    override fun invoke() = handle.onResult(message, code)
}
