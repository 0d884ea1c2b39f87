package unnamed;

import com.bw.anchor.call.VideoChatWaitActivity;

/** The answer to the ring screen's reject (api/avNotify REJECT), reported as a call step; the screen has already closed. */
public final class RejectReportCallback implements ResultCallback5<String> {
    public final VideoChatWaitActivity activity;

    public RejectReportCallback(CallWaitScreen screen) {
        this.activity = (VideoChatWaitActivity) screen;
    }

    @Override
    public void onSuccess(String data) {
        activity.trackCallStep("AnchorRejectSuccess");
    }

    @Override
    public void onFail(int code) {
        activity.trackCallStep("AnchorRejectFail:" + code);
    }
}
