/*
 * A Runnable whose work depends on kind. For kind 8 it casts first to VideoChatViewActivity and
 * second to the engine's face-position array, then shows the array's length in tvFaceCount. Any
 * other kind does nothing here.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.call.VideoChatViewActivity;

import io.agora.rtc2.IRtcEngineEventHandler;

/** Kind 8: several faces in the camera, their count shown; kind 9: the call's statistics (a report step). */
public final class ActivityRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public ActivityRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override public void run() {
        if (kind == 8) {
            VideoChatViewActivity activity = (VideoChatViewActivity) first;
            // An array of three positions shows "3"; an empty array would show "0".
            int faces = ((IRtcEngineEventHandler.AgoraFacePositionInfo[]) second).length;
            activity.getBinding().tvFaceCount.setText(String.valueOf(faces));
            activity.getBinding().tvFaceCount.setVisibility(View.VISIBLE);
        }
    }
}
