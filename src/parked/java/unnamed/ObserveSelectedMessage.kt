package unnamed

suspend fun AwaitPointerEventScope.observeSelectedMessage(
    observer: PressObserver
) {
    val down = awaitFirstDown()
    observer.onDown()
    var event = awaitPointerEvent()
    // Keeps waiting while the pointer that went down is still pressed.
    while (event.changes.any { it.id == down.id && it.pressed }) {
        event = awaitPointerEvent()
    }
    // Reached once the tracked pointer is lifted or no longer appears in an event.
    observer.onUp()
}
