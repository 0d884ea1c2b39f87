package unnamed;

import android.view.View;

import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.dialog.CallSettingDialog;
import com.cLive.video.R;

import io.agora.rtc2.RtcEngine;

/**
 * The in-call screen's answer to its controls and to the quit dialog: mute and camera switch the engine's
 * microphone and camera (and their icons), switch turns the camera around, blur hides the caller's video behind
 * the local "muted video" cover, message shows the send bar. Settings opens the settings sheet; the gift sheet is not built yet.
 */
public final class CallActionListener extends QuitConfirmListener implements CallControlListener {
    private boolean muted;
    private boolean cameraOff;

    public CallActionListener(VideoChatViewActivity activity) {
        super(activity);
    }

    @Override public void onControl(int index) {
        RtcEngine engine = activity.rtcEngine;
        switch (index) {
            case 0:
                CallSettingDialog settings = new CallSettingDialog();
                settings.settingsListener = new SettingsListener(activity);
                DialogShower.show(settings, "CallSettingDialog", activity);
                return;
            case 2:
                activity.getBinding().layoutSendMsg.setVisibility(View.VISIBLE);
                return;
            case 3:
                cameraOff = !cameraOff;
                if (engine != null) engine.enableLocalVideo(!cameraOff);
                activity.getBinding().layoutControl.setCloseCameraRes(cameraOff ? R.drawable.icon_call_camera_off : R.drawable.icon_call_camera_on);
                return;
            case 4:
                if (engine != null) engine.switchCamera();
                return;
            case 5:
                muted = !muted;
                if (engine != null) engine.muteLocalAudioStream(muted);
                activity.getBinding().layoutControl.setMuteRes(muted ? R.drawable.icon_call_mute_on : R.drawable.icon_call_mute_off);
                return;
            default:
        }
    }

    @Override public void onBlur(boolean on) {
        activity.getBinding().layoutMuteVideoRemote.setVisibility(on ? View.VISIBLE : View.GONE);
    }
}
