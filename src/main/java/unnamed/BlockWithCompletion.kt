/*
 * Launches block in a new coroutine and runs onComplete once it finishes, whether it returns,
 * throws or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.tryFinally(
    block: suspend CoroutineScope.() -> Unit,
    onComplete: () -> Unit
) {
    launch {
        try {
            block()
        } finally {
            onComplete()
        }
    }
}
