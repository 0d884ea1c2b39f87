/*
 * Applies transform, then sets the returned holder's flag to true before returning it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

suspend fun transformAndMark(
    holder: FlagHolder,
    transform: suspend (FlagHolder) -> FlagHolder
): FlagHolder {
    return transform(holder).also { ov ->
        (ov.state.flag as AtomicBoolean).set(true)
    }
}
