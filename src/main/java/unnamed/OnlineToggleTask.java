package unnamed;

import android.graphics.Color;

import com.bw.anchor.mine.AnchorFragment;
import com.cLive.video.R;

/** Shows an on-call status on the anchor home: the switch (without sending it again) and the online text. */
public final class OnlineToggleTask implements Runnable {
    public final boolean online;
    public final AnchorFragment fragment;

    public OnlineToggleTask(boolean online, AnchorFragment fragment) {
        this.online = online;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FragmentAnchorBinding binding = fragment.binding;
        if (binding == null || fragment.getView() == null) {
            return;
        }
        binding.btnSwitchOnCall.setCheckedNoEvent(online);
        binding.tvOnlineStatus.setTextColor(Color.parseColor(online ? "#04DF00" : "#EB5545"));
        binding.tvOnlineStatus.setText(online ? R.string.user_status_online : R.string.user_status_offline);
    }
}
