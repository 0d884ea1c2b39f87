/*
 * Does nothing with the qk4 argument and returns at once.
 */
package unnamed

internal class NoOp : suspend (qk4) -> Unit {
    override suspend fun invoke(scope: qk4) {}
}
