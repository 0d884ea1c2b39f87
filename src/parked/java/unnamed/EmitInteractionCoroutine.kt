/*
 * Emits the given interaction into the MutableInteractionSource and suspends until emit returns;
 * the scope argument is unused.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

internal class EmitInteraction(
    private val interactionSource: MutableInteractionSource,
    private val interaction: ho2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.emit(interaction)
    }
}
