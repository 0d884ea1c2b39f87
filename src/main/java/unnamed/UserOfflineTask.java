package unnamed;

import android.view.View;

import com.bw.anchor.call.VideoChatViewActivity;

import io.agora.rtc2.Constants;

/** The caller left the channel: having quit, the call ends; dropped, the network tip shows. */
public final class UserOfflineTask implements Runnable {
    public final VideoChatViewActivity activity;
    public final int uid;
    public final int reason;

    public UserOfflineTask(VideoChatViewActivity activity, int uid, int reason) {
        this.activity = activity;
        this.uid = uid;
        this.reason = reason;
    }

    @Override public void run() {
        if (reason == Constants.USER_OFFLINE_QUIT) {
            activity.finishCall("UserOffline:" + uid);
        } else {
            activity.getBinding().layoutNetwork.setVisibility(View.VISIBLE);
        }
    }
}
