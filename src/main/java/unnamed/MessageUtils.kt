/*
 * Static Java entry point for BeesMessage.isType.
 */
package unnamed

import com.ralsario.im.model.BeesMessage

object MessageUtils {
    @JvmStatic fun matchesType(message: BeesMessage, type: String): Boolean = message.isType(type)
}
