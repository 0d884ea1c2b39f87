package unnamed;

import com.bw.anchor.call.VideoChatViewActivity;

import io.agora.base.VideoFrame;
import io.agora.rtc2.video.IVideoFrameObserver;

/** The in-call screen's camera frame observer: frames pass through unchanged, and one the screen waits for goes to it in NV21. */
public final class VideoFrameObserver implements IVideoFrameObserver {
    public final VideoChatViewActivity activity;

    public VideoFrameObserver(VideoChatViewActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onCaptureVideoFrame(int sourceType, VideoFrame frame) {
        activity.onFrameCaptured(() -> {
            VideoFrame.I420Buffer buffer = frame.getBuffer().toI420();
            return new CaptureResult(VideoChatViewActivity.i420ToNv21(buffer), buffer.getWidth(), buffer.getHeight());
        });
        return true;
    }
}
