package unnamed

import com.ralsario.im.model.BeesMessage

/** Learns how one outgoing message fares: code null while it is sending, SUCCESS once the socket took it, else the failure. */
fun interface SendHandle {
    fun onResult(message: BeesMessage, code: ResultCode?)
}
