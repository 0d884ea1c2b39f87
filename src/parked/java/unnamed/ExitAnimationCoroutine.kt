/*
 * Animates the host's animatable to 0f with the outgoing spec, suspending until the animation ends
 * or the coroutine is cancelled.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope

internal class ExitAnimation(
    private val host: ExitHost,
    private val outgoingAnimationSpec: AnimationSpec<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.animatable.animateTo(0f, outgoingAnimationSpec)
    }
}
