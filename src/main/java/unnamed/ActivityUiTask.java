package unnamed;

import com.bw.anchor.call.VideoChatViewActivity;
import com.cLive.video.R;

/** UI work of the in-call screen; kind 1: camera or microphone refused, so the call cannot run and the screen closes. */
public final class ActivityUiTask implements Runnable {
    public final VideoChatViewActivity activity;
    public final int kind;

    public ActivityUiTask(VideoChatViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override public void run() {
        if (kind == 1) {
            ToastUtil.show(0, activity.getString(R.string.call_permission_denied));
            activity.finishCall("PermissionDenied");
        }
    }
}
