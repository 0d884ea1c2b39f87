package unnamed

import kotlinx.coroutines.sync.Mutex

class PressGestureScopeImpl(
    val density: Density,
) : PressGestureScope, Density by density {
    var released = false
    var canceled = false
    val mutex = Mutex(false)

    // Waits until the previous press gives up the lock, then clears the press state.
    suspend fun reset() {
        mutex.lock()
        released = false
        canceled = false
    }

    // Waits for the ongoing press to finish and tells whether it was released.
    suspend fun waitForRelease(): Boolean {
        if (!released && !canceled) {
            // Locking and then unlocking only blocks until the current press lets go of the mutex;
            // the lock is not kept.
            mutex.lock()
            mutex.unlock()
        }
        return released
    }
}
