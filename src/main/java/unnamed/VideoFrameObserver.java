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
        activity.onFrameCaptured(() -> toNv21(frame.getBuffer().toI420()));
        return true;
    }

    /** The Y plane, then the V and U samples interleaved, each row read past its stride. */
    static CaptureResult toNv21(VideoFrame.I420Buffer buffer) {
        int width = buffer.getWidth(), height = buffer.getHeight(), chromaWidth = (width + 1) / 2, chromaHeight = (height + 1) / 2;
        byte[] nv21 = new byte[width * height + 2 * chromaWidth * chromaHeight];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) nv21[y * width + x] = buffer.getDataY().get(y * buffer.getStrideY() + x);
        }
        for (int y = 0, i = width * height; y < chromaHeight; y++) {
            for (int x = 0; x < chromaWidth; x++, i += 2) {
                nv21[i] = buffer.getDataV().get(y * buffer.getStrideV() + x);
                nv21[i + 1] = buffer.getDataU().get(y * buffer.getStrideU() + x);
            }
        }
        return new CaptureResult(nv21, width, height);
    }
}
