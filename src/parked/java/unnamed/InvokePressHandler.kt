/*
 * Calls onPress with this scope as receiver and the down position.
 */
package unnamed

suspend fun PressGestureScopeImpl.invokePressHandler(
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    down: PointerChange
) {
    onPress.invoke(this, down.position)
}
