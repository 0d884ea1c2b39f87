package unnamed;

import android.view.View;

import com.bw.anchor.call.VideoChatViewActivity;

/** The caller turned the camera off (the cover shows) or on again. */
public final class MuteVideoTask implements Runnable {
    public final boolean muted;
    public final VideoChatViewActivity activity;

    public MuteVideoTask(boolean muted, VideoChatViewActivity activity) {
        this.muted = muted;
        this.activity = activity;
    }

    @Override public void run() {
        activity.getBinding().layoutMuteVideoRemote.setVisibility(muted ? View.VISIBLE : View.GONE);
    }
}
