/*
 * Loops while the scope is active, taking events from the owner's channel and skipping everything
 * until a StartEvent. A start event opens a user-input mutation of the owner's drag state. Once it
 * ends, the event left in eventRef picks handleEvent or handleSource to close the gesture.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ProcessInputEventsAction(
    private val owner: InputOwner
) {

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Shared with the drag block, which replaces it with the last received event
            val eventRef = Ref.ObjectRef<QueuedEvent?>()
            val channel = owner.channel
            // A null channel yields null, which fails the StartEvent check and restarts the loop.
            eventRef.element = if (channel != null) channel.receive() else null
            val startEvent = eventRef.element
            if (startEvent !is StartEvent) continue
            InputOwner.handleStart(owner, startEvent)
            try {
                val dragBlock = DragEventsBlock(eventRef, owner)
                val state = owner.dragState
                state.mutate(MutationPriority.UserInput, DragMutationBlock(null, dragBlock, state))
                when (val result = eventRef.element) {
                    is InputEvent -> InputOwner.handleEvent(owner, result)
                    is SourceEvent -> InputOwner.handleSource(owner)
                    else -> {}
                }
            } catch (e: CancellationException) {
                // Cancellation during the drag ends the gesture through handleSource and is not
                // rethrown, so the loop carries on while the scope is active.
                InputOwner.handleSource(owner)
            }
        }
    }
}
