/*
 * Extends the speed controller base with calculations that derive playback speeds and a target
 * live offset from buffer, position and duration figures.
 */
package unnamed;

public interface PlaybackSpeedController extends SpeedControllerBase {
    float getAdjustedSpeed(long hiddenState, float position, float duration, float f4);

    long getTargetLiveOffsetUs(float liveBufferedDurationUs, float minEdgeUs, float q);

    float getSpeedChange(float currentSpeed, float bufferedDurationUs, float targetDurationUs);

    float getAdjustedSpeedForOffset(long hiddenState, float currentSpeed, float availableFutureDurationUs, float minDesiredBufferDurationUs);
}
