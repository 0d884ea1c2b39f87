/*
 * A parsed Bees message: the raw message plus its type, text, business type and flag.
 */
package unnamed

import com.ralsario.im.model.BeesMessage

open class Message2(
    open val rawMessage: BeesMessage,
    val type: String,
    open val text: String,
    private val businessType: String,
    val messageType: MessageStatus
) {
    fun getBusinessMessageType(): String = businessType
}
