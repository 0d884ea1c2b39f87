package unnamed;

import com.bw.anchor.call.VideoChatWaitActivity;
import com.cLive.video.R;

/** The ring screen follows the network: each change is reported as a call step, and a lost network is shown to the anchor. */
public final class ConnectivityListener implements NetworkStatusListener {
    public final VideoChatWaitActivity activity;

    public ConnectivityListener(VideoChatWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatus(String status) {
        activity.trackCallStep("Network:" + status);
        if ("404".equals(status)) ToastUtil.show(R.string.common_network_error_and_retry_after);
    }
}
