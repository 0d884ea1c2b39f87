package unnamed;

import com.bw.anchor.call.VideoChatViewActivity;

import io.agora.base.VideoFrame;
import io.agora.rtc2.video.IVideoFrameObserver;

/** The in-call screen's camera frame observer: frames pass through unchanged. */
public final class VideoFrameObserver implements IVideoFrameObserver {
    public final VideoChatViewActivity activity;

    public VideoFrameObserver(VideoChatViewActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onCaptureVideoFrame(int sourceType, VideoFrame frame) {
        return true;
    }
}
