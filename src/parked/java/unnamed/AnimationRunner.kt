/*
 * Runs a frame-by-frame animation for an AnimationHolder. runAnimation gets an AnimationData
 * clock, either from the first frame or right away, then waits on the context's frame clock until
 * that clock stops running. Each frame goes through updateAnimationState, which scales the frame
 * time by getDurationScale, samples the AnimationState and copies the result into the holder
 * before onFrame runs. The holder is shared state: each frame overwrites its value, velocity,
 * frame time and running flag.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

object AnimationRunner {

    fun newAnimationScope(): AnimationScopeHolder {
        return AnimationScopeHolder(null)
    }

    /**
     * Starts from the holder's current value, velocity and last frame time, so a new target
     * carries on from an interrupted run; the per-frame callback does nothing.
     */
    suspend fun runAnimationWithFloat(
        animationHolder: AnimationHolder,
        targetValue: Float?,
        animationSpec: AnimationSpecSource
    ) {
        val value = animationHolder.value.value
        val typeConverter = animationHolder.typeConverter
        val velocity = animationHolder.velocity
        runAnimation(
            animationHolder,
            TargetAnimationState(
                animationSpec,
                typeConverter,
                value,
                targetValue,
                velocity
            ),
            animationHolder.lastFrameTime,
            {}
        )
    }

    suspend fun runAnimation(
        animationHolder: AnimationHolder,
        animationState: AnimationState,
        initStartTime: Long,
        onFrame: (AnimationData) -> Unit
    ) {
        var startTime = initStartTime
        val initialValue = animationState.valueAt(0L)
        val initialVelocity = animationState.velocityAt(0L)
        // Shared with the frame callbacks, which set and advance the clock
        val clockRef = Ref.ObjectRef<AnimationData>()
        try {
            // Long.MIN_VALUE means no start time is known yet, so it is taken from the first frame
            // instead of from the caller.
            if (startTime == Long.MIN_VALUE) {
                val durationScale = getDurationScale(coroutineContext)
                awaitFrameOrCallback(
                    animationState,
                    FirstFrameCallback(
                        clockRef,
                        initialValue,
                        animationState,
                        initialVelocity,
                        animationHolder,
                        durationScale,
                        onFrame
                    )
                )
            } else {
                val reusableClock = AnimationData(
                    initialValue,
                    animationState.typeConverter(),
                    initialVelocity,
                    startTime,
                    animationState.targetValue(),
                    startTime,
                    CancelRunningCallback(animationHolder)
                )
                val durationScale = getDurationScale(coroutineContext)
                // Samples the state at the given start time at once, so the holder has the start
                // values before any frame is awaited.
                updateAnimationState(
                    reusableClock,
                    startTime,
                    durationScale,
                    animationState,
                    animationHolder,
                    onFrame
                )
                clockRef.element = reusableClock
            }
            while (clockRef.element.isRunning.value) {
                // The scale is read again before each frame, so a change to the context's scale
                // takes effect while the animation runs.
                val durationScale = getDurationScale(coroutineContext)
                awaitFrameOrCallback(
                    animationState,
                    NextFrameCallback(clockRef, durationScale, animationState, animationHolder, onFrame)
                )
            }
        } catch (e: CancellationException) {
            clockRef.element?.isRunning?.value = false
            val clock = clockRef.element
            // The holder's running flag is cleared only while its lastFrameTime still equals this
            // clock's, so a holder that a later run has written to keeps its flag; the exception
            // is rethrown so cancellation still propagates.
            if (clock != null && clock.lastFrameTime == animationHolder.lastFrameTime) {
                animationHolder.isRunning = false
            }
            throw e
        }
    }

    suspend fun awaitFrameOrCallback(
        animationState: AnimationState,
        onFrame: (Long) -> Any?
    ): Any? {
        // Infinite animations get the unscaled callback, and only when the context has no
        // INFINITE_ANIMATION_POLICY entry; otherwise Checks.fail() is called and null is returned.
        if (animationState.isInfinite()) {
            if (coroutineContext[ContextKeys.INFINITE_ANIMATION_POLICY] == null) {
                return FrameClockLookup.from(coroutineContext).withFrameNanos(onFrame)
            }
            Checks.fail()
            return null
        }
        return FrameClockLookup.from(coroutineContext).withFrameNanos(ScaledFrameCallback(onFrame))
    }

    fun updateAnimationState(
        animationData: AnimationData,
        startTime: Long,
        durationScale: Float,
        animationState: AnimationState,
        animationHolder: AnimationHolder,
        onFrame: (AnimationData) -> Unit
    ) {
        // Elapsed frame time is divided by the scale: startTime 3_000_000, clock start 1_000_000
        // and scale 2 give a play time of 1_000_000. A scale of 0 takes animationState.playTime()
        // instead.
        val playTime: Long = if (durationScale == 0f) {
            animationState.playTime()
        } else {
            ((startTime - animationData.startTime) / durationScale).toLong()
        }

        animationData.lastFrameTime = startTime
        val newVal = animationState.valueAt(playTime)
        animationData.value.value = newVal
        animationData.velocity = animationState.velocityAt(playTime)
        // On finish the last frame time becomes durationNanos and the clock stops, which ends the
        // loop in runAnimation.
        if (animationState.isFinishedAt(playTime)) {
            animationData.durationNanos = animationData.lastFrameTime
            animationData.isRunning.value = false
        }
        syncStateToAnimatable(animationData, animationHolder)
        onFrame(animationData)
    }

    fun getDurationScale(context: CoroutineContext): Float {
        val scaleFactor = context[ProviderSource.KEY] as ScaleSource?
        val durationScaleOverride: Float = if (scaleFactor != null) {
            scaleFactor.value()
        } else {
            1.0f // Default to normal animation scale
        }
        // With no scale entry the factor is 1; a negative factor is logged and becomes 0, which
        // sends updateAnimationState to the state's own play time.
        if (durationScaleOverride >= 0f) {
            return durationScaleOverride
        }
        Logger2.error("negative scale factor")
        return 0f
    }

    fun syncStateToAnimatable(animationData: AnimationData, animationHolder: AnimationHolder) {
        animationHolder.value.value = animationData.value.value
        val velocity = animationHolder.velocity
        val delegator = animationData.velocity
        // Copies element by element into the holder's existing velocity, using the holder's size
        // as the count.
        val size = velocity.size()
        for (i in 0 until size) {
            velocity.set(delegator.get(i), i)
        }
        animationHolder.durationNanos = animationData.durationNanos
        animationHolder.lastFrameTime = animationData.lastFrameTime
        animationHolder.isRunning = animationData.isRunning.value
    }
}
