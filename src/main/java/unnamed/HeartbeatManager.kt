package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** Pings every intervalMs; a pong resets missedPongs, and more than maxMissedPongs unanswered pings call onTimeout. */
class HeartbeatManager(
    @Volatile var intervalMs: Long,
    @Volatile var maxMissedPongs: Int,
    val onPing: Function0<*>,
    val onTimeout: Function0<*>
) {
    @Volatile var missedPongs = 0
    /** Set once TaskRunner 13 has reported the pongs exhausted, so it reports only once. */
    @Volatile @JvmField var finished = false
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "bees-heartbeat").apply { isDaemon = true } }
    private var task: ScheduledFuture<*>? = null

    @Synchronized fun start() {
        task?.cancel(false)
        missedPongs = 0
        task = timer.scheduleAtFixedRate({ tick() }, intervalMs, intervalMs, TimeUnit.MILLISECONDS)
    }

    private fun tick() {
        if (missedPongs >= maxMissedPongs) {
            stop()
            onTimeout.invoke()
        } else {
            missedPongs++
            onPing.invoke()
        }
    }

    @Synchronized fun stop() {
        task?.cancel(false)
        task = null
    }

    @Synchronized fun update(intervalMs: Long, maxMissedPongs: Int) {
        this.intervalMs = intervalMs
        this.maxMissedPongs = maxMissedPongs
        if (task != null) start()
    }
}
