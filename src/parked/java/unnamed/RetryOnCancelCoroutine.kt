/*
 * Runs block repeatedly while the context is active, calling awaitPointersUp after each run.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * 上下文活跃期间反复执行 block，被取消时若上下文仍活跃则等待后继续
 */
internal class RetryOnCancelCoroutine(
    private val currentContext: CoroutineContextNode,
    private val block: suspend (SuspendOwner2) -> Unit
) : suspend (SuspendOwner2) -> Unit {
    override suspend fun invoke(q: SuspendOwner2) {
        while (ContextStatus.isActive(this.currentContext)) {
            try {
                this.block.invoke(q)
                PointerAwaits.awaitPointersUp(q)
            } catch (e: CancellationException) {
                if (!ContextStatus.isActive(this.currentContext)) {
                    throw e
                }
                PointerAwaits.awaitPointersUp(q)
            }
        }
    }
}
