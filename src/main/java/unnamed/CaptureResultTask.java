package unnamed;

import com.bw.anchor.call.VideoChatViewActivity;

import kotlin.jvm.functions.Function2;

/** Handles a captured frame on the IO dispatcher; returns the frame's byte count (no detector runs on it here). */
public final class CaptureResultTask implements Function2<Object, Object, Object> {
    public final VideoChatViewActivity activity;
    public final CaptureResult result;

    public CaptureResultTask(VideoChatViewActivity activity, CaptureResult result, Object continuation) {
        this.activity = activity;
        this.result = result;
    }

    @Override public Object invoke(Object scope, Object continuation) {
        return result.nv21 == null ? 0 : result.nv21.length;
    }
}
