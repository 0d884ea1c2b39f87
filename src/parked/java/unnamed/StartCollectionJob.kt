/*
 * Launches a coroutine that collects source into a new SuspendSequence built over it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.startCollection(source: SuspendSource) = launch {
    val collector = SuspendSequence(source)
    source.collectSource(collector)
}
