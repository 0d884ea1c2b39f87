/*
 * Passes the scope and a CollectFlowBlock built from the controller to b87.b.
 */
package unnamed

internal class CollectFlow(private val controller: BasePlaybackController) : suspend (qk4) -> Unit {
    override suspend fun invoke(scope: qk4) {
        b87.b(scope, CollectFlowBlock(controller, null))
    }
}
