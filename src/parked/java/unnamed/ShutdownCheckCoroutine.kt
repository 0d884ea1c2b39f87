/*
 * Returns true only when the given state equals ServiceState.ShutDown.
 */
package unnamed

internal class ShutdownCheck : suspend (ServiceState) -> Boolean {
    override suspend fun invoke(state: ServiceState): Boolean =
        state == ServiceState.ShutDown
}
