package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** The Bees client's dispatcher: one worker thread runs connection work in order; handler is the main thread's. */
class SdkScheduler {
    @JvmField val handler = Handler(Looper.getMainLooper())
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "bees-im") }

    fun post(task: Runnable) = worker.execute(task)

    fun submit(task: Runnable) = worker.execute(task)
}
