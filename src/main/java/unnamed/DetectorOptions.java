package unnamed;

import com.bw.anchor.call.VideoCallViewModel;

/**
 * The answer to the call's ext info (api/avExtInfo): a failure sends the same values again, up to 3 times in all
 * (the view model counts them in mExtFailCount).
 */
public final class DetectorOptions implements ResultCallback5<String> {
    public final VideoCallViewModel viewModel;
    public final String channel, downlink, sizeLink, uplink, sound;

    public DetectorOptions(VideoCallViewModel viewModel, String channel, String downlink, String sizeLink, String uplink, String sound) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.downlink = downlink;
        this.sizeLink = sizeLink;
        this.uplink = uplink;
        this.sound = sound;
    }

    @Override public void onSuccess(String data) {
        viewModel.mExtFailCount = 0;
    }

    @Override public void onFail(int errorCode) {
        if (++viewModel.mExtFailCount < 3) viewModel.avExtInfo(channel, downlink, sizeLink, uplink, sound);
    }
}
