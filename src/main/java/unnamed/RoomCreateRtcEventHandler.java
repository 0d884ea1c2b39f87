package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.bw.anchor.room.RoomCreateActivity;
import com.cLive.video.R;

import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * RoomCreateActivity's engine events: the last-mile probe's quality ends the network row. Excellent, good or poor
 * (1..3) passes; bad, very bad or down (4..6) and unknown (0) show the warning with the refresh button.
 */
public final class RoomCreateRtcEventHandler extends IRtcEngineEventHandler {
    public final RoomCreateActivity activity;

    public RoomCreateRtcEventHandler(RoomCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastmileQuality(int quality) {
        activity.runOnUiThread(() -> {
            RecordIndiaDetailBinding binding = activity.binding;
            if (binding == null || activity.isFinishing()) return;
            boolean good = quality >= 1 && quality <= 3;
            binding.progressNetwork.setVisibility(8);
            binding.ivNetwork.setVisibility(0);
            ((AppCompatImageView) binding.ivNetwork).setImageResource(good ? R.drawable.icon_room_check_good : R.drawable.icon_room_check_warring);
            binding.ivNetworkRefresh.setVisibility(good ? 8 : 0);
            if (good) {
                CommonUtils.setTextFromResource(R.string.room_check_network, binding.tvNetwork);
            } else {
                binding.tvNetwork.setText(ResourceHelper.getString(R.string.network_is_bad) + quality);
            }
            activity.networkReady = good;
            activity.updateCreateButton();
        });
    }
}
