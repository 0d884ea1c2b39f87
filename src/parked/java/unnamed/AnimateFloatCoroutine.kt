/*
 * Passes the controller's animationState, 0f and gt7.e(1, 0.5f) to qe7.c, ignoring the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class AnimateFloat(private val controller: AnimationController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        qe7.c(controller.animationState, 0f, gt7.e(1, 0.5f))
    }
}
