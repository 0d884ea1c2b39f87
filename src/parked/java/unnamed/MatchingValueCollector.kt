package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class MatchingValueCollector(val predicate: suspend (Any?) -> Boolean, val result: Ref.ObjectRef<Any?>) : i62 {
    // Keeps the first value that matches the predicate and stops the collection
    override suspend fun h(value: Any?) {
        if (predicate(value)) {
            result.element = value
            // Aborting ends the whole collection at once, so no later value can overwrite the
            // stored match.
            throw AbortFlowException(this)
        }
    }
}
