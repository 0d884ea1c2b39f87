/*
 * Collects the wrapped flow through an AbortCollector built for each collect call. It ends quietly
 * when the AbortFlowException's owner is that collector and rethrows any other exception.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class AbortableFlowCollector<T>(
    val flow: q62,
    val scope: k91
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // A fresh instance per call stops concurrent collections from swallowing each other's
        // aborts.
        val abortCollector = AbortCollector(scope, collector)
        try {
            flow.collect(abortCollector)
        } catch (e: AbortFlowException) {
            // Only swallow the abort raised by our own collector
            if (e.owner !== abortCollector) throw e
        }
    }
}
