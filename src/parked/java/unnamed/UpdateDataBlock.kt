package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ClosedSendChannelException

// Queues an update message on the store's actor and waits until it is acknowledged
fun updateDataBlock(store: ma1<*>, transform: suspend (Any?) -> Any?): suspend t31.() -> Any? = {
    val ack = mq0<Any?>(true)
    ack.Q(null)
    val state = store.r.s()
    val message = bt3(
        transform,
        ack,
        state,
        S(),
    )
    val actor = store.A
    val offerResult = actor.c.n(message)
    if (offerResult is yj0) {
        // A closed channel rethrows its close cause, or a ClosedSendChannelException when it was
        // closed without one.
        throw offerResult.a ?: ClosedSendChannelException("Channel was closed normally")
    } else if (offerResult !is zj0) {
        // The first pending message starts the consumer
        if ((actor.d.b as AtomicInteger).getAndIncrement() == 0) {
            xz7.b(actor.a, null, gn5(actor, null), 3)
        }
        ack.n0()
    } else {
        throw IllegalStateException("Check failed.")
    }
}
