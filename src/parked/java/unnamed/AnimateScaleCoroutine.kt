/*
 * Suspends until the source's animated value has been animated to 1f with a 225 ms spec.
 */
package unnamed

/**
 * 在 225 毫秒内把动画值过渡到 1
 */
internal class AnimateScaleCoroutine(
    private val source: SuspendSource
) : suspend (ProviderSource) -> Unit {
    override suspend fun invoke(scope: ProviderSource) {
        AnimatedValue.animateTo(
            this.source.animatedValue, 1f, DurationEasingSpec(225, ColorConfig.primaryColor)
        )
    }
}
