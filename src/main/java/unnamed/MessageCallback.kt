/*
 * A single-method callback for one Bees message, usable as a Kotlin lambda.
 */
package unnamed

import com.ralsario.im.model.BeesMessage

fun interface MessageCallback {
    fun onMessage(message: BeesMessage)
}
