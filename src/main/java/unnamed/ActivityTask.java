package unnamed;

import android.view.View;

import com.bw.anchor.call.VideoChatViewActivity;

/**
 * The in-call screen's answer to engine reports: 0 joined, 2 the caller's media started (the cover goes),
 * 3 connection lost (the network tip shows), 4 no face in the camera, 5 one face.
 */
public final class ActivityTask implements Runnable {
    public final VideoChatViewActivity activity;
    public final int kind;

    public ActivityTask(VideoChatViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override public void run() {
        ActivityVideoChatBinding binding = activity.getBinding();
        switch (kind) {
            case 0:
                activity.reportStep("JoinChannelSuccess");
                binding.layoutNetwork.setVisibility(View.GONE);
                return;
            case 2:
                binding.layoutMuteVideoRemote.setVisibility(View.GONE);
                return;
            case 3:
                binding.layoutNetwork.setVisibility(View.VISIBLE);
                return;
            case 4:
            case 5:
                binding.tvFaceCount.setVisibility(View.GONE);
                return;
            default:
        }
    }
}
