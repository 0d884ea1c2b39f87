package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PressRelease(private val pressScope: PressGestureScopeImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sets the canceled flag, not the released flag, before unlocking mutex.
        pressScope.canceled = true
        pressScope.mutex.unlock(null)
    }
}
