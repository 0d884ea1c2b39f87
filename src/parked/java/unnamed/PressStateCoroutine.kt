/*
 * Marks the press scope released before unlocking its mutex, so whoever acquires the mutex next
 * sees the flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PressState(private val pressScope: PressGestureScopeImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressScope.released = true
        pressScope.mutex.unlock(null)
    }
}
