package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** Runs onReconnect after a delay that doubles from initialDelayMs up to maxDelayMs; maxAttempts 0 means no limit. */
class ReconnectManager(
    private val initialDelayMs: Long,
    private val maxDelayMs: Long,
    private val maxAttempts: Int,
    val onReconnect: Function0<*>
) {
    @Volatile var attempts = 0
    /** A reconnect is waiting; TaskRunner 27 clears it before reconnecting. */
    @JvmField val pending = java.util.concurrent.atomic.AtomicBoolean()
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "bees-reconnect").apply { isDaemon = true } }
    private var task: ScheduledFuture<*>? = null

    @Synchronized fun schedule() {
        if (maxAttempts > 0 && attempts >= maxAttempts) return
        task?.cancel(false)
        val delay = minOf(maxDelayMs, initialDelayMs shl minOf(attempts, 20))
        attempts++
        task = timer.schedule({ onReconnect.invoke() }, delay, TimeUnit.MILLISECONDS)
    }

    @Synchronized fun cancel() {
        task?.cancel(false)
        task = null
    }
}
