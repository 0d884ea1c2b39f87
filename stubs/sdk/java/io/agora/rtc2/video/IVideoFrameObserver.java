/* Stand-in for Agora RTC's io.agora.rtc2.video.IVideoFrameObserver: receives the raw frames the engine captures and renders. */
package io.agora.rtc2.video;

import io.agora.base.VideoFrame;

public interface IVideoFrameObserver {
    boolean onCaptureVideoFrame(int sourceType, VideoFrame videoFrame);

    default boolean onRenderVideoFrame(String channelId, int uid, VideoFrame videoFrame) {
        return true;
    }
}
