/*
 * Receives RTC engine events for one VideoChatWaitActivity and turns a few of them into activity
 * changes: a face report posts a runnable to the UI thread, the first local video frame sets a
 * flag, and a rejoin is recorded as a call step.
 */
package unnamed;

import com.bw.anchor.call.VideoChatWaitActivity;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.Arrays;

public final class VideoChatEventHandler extends IRtcEngineEventHandler {

    public final VideoChatWaitActivity activity;

    public VideoChatEventHandler(VideoChatWaitActivity videoChatWaitActivity) {
        this.activity = videoChatWaitActivity;
    }

    @Override
    public final void onFacePositionChanged(int i, int i2, IRtcEngineEventHandler.AgoraFacePositionInfo[] agoraFacePositionInfoArr) {
        super.onFacePositionChanged(i, i2, agoraFacePositionInfoArr);
        if (agoraFacePositionInfoArr != null) {
            Arrays.toString(agoraFacePositionInfoArr).getClass();
        }
        // A null array counts as zero faces, so a runnable is posted only when at least one face
        // is reported, and runOnUiThread moves the activity update onto its main thread.
        if ((agoraFacePositionInfoArr != null ? agoraFacePositionInfoArr.length : 0) >= 1) {
            VideoChatWaitActivity videoChatWaitActivity = this.activity;
            videoChatWaitActivity.runOnUiThread(new FaceDetectRunnable(videoChatWaitActivity, 1));
        }
    }

    @Override
    public final void onFirstLocalVideoFrame(Constants.VideoSourceType videoSourceType, int i, int i2, int i3) {
        super.onFirstLocalVideoFrame(videoSourceType, i, i2, i3);
        // The flag is only ever set to true here and is never cleared.
        this.activity.firstLocalFrameRendered = true;
    }

    @Override
    public final void onJoinChannelSuccess(String str, int i, int i2) {
        // Calling getClass on the channel name throws NullPointerException when it is null;
        // otherwise joining has no effect.
        str.getClass();
    }

    @Override
    public final void onRejoinChannelSuccess(String str, int i, int i2) {
        super.onRejoinChannelSuccess(str, i, i2);
        int defaultValue = VideoChatWaitActivity.DEFAULT_VALUE;
        this.activity.trackCallStep("RejoinChannelSuccess");
    }

    /**
     * Remote users joining or going offline are ignored.
     */
    @Override
    public final void onUserJoined(int i, int i2) {
    }

    @Override
    public final void onUserOffline(int i, int i2) {
    }
}
