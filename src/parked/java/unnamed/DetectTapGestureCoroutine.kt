/*
 * Handles one tap gesture by waiting for the first pointer down and consuming it. It then reports
 * press start, followed by either cancel or release, by launching coroutines in scope against the
 * shared press state.
 */
package unnamed

/**
 * 检测点触协程
 */
internal class DetectTapGestureCoroutine(
    private val scope: ProviderSource,
    private val onPress: PressHandler,
    private val onTap: ((PackedValue) -> Unit)?,
    private val pressScope: sm4
) : suspend (SuspendOwner2) -> Unit {
    override suspend fun invoke(q: SuspendOwner2) {
        // A reset is launched first so that state from an earlier gesture does not carry into this
        // one.
        CoroutineLaunch.launch(this.scope, null, PressResetCoroutine(this.pressScope, null), 3)
        val down = TapGestures.awaitFirstDown(q, 3)
        down.consume()
        // Press start is skipped when onPress is the no-op gesture.
        if (this.onPress !== TapGestures.noPressGesture) {
            CoroutineLaunch.launch(
                this.scope, null, PressStartCoroutine(this.onPress, this.pressScope, down, null), 3
            )
        }
        val up = TapGestures.waitForUpOrCancellation(q, PointerPass.Main)
        // A null result means the press was cancelled, so no tap is reported.
        if (up == null) {
            CoroutineLaunch.launch(this.scope, null, PressCancelCoroutine(this.pressScope, null), 3)
        } else {
            up.consume()
            CoroutineLaunch.launch(this.scope, null, PressReleaseCoroutine(this.pressScope, null), 3)
            this.onTap?.invoke(PackedValue(up.position))
        }
    }
}
