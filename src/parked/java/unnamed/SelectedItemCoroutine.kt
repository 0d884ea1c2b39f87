/*
 * Tracks one pressed pointer from the first down until no pointer is pressed. It stores that
 * pointer's id and position in the selector and clears the id at the end.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal class SelectedItem(private val selector: ItemSelector) {
    suspend fun AwaitPointerEventScope.run() {
        val initial = awaitFirstDown(requireUnconsumed = false)
        selector.selectedPointerId = initial.id
        selector.itemTopLeftFlow = initial.position
        var event = awaitPointerEvent()
        while (true) {
            val items = event.changes.filter { it.pressed }
            val selected = selector.selectedPointerId
            // The current pointer is kept while it stays pressed; otherwise tracking moves to the
            // first pointer still pressed.
            val match = items.find { it.id == selected } ?: items.firstOrNull()
            if (match != null) {
                selector.selectedPointerId = match.id
                selector.itemTopLeftFlow = match.position
            }
            // An event with no pressed pointers ends tracking, and the last stored position is
            // left in place.
            if (items.isEmpty()) break
            event = awaitPointerEvent()
        }
        selector.selectedPointerId = null
    }
}
