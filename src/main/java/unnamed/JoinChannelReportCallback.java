package unnamed;

import android.content.Intent;

import com.bw.anchor.call.VideoChatWaitActivity;
import com.cLive.video.R;

/**
 * The answer to the ring screen's accept (api/avNotify JOIN_CHANNEL). Success (data: the call's group id) marks the
 * call accepted and opens the in-call screen with the ring's extras, IS_SENDER false, then closes the ring screen.
 * Failure 5000 means the caller already cancelled: a toast, then the ring screen routes on; other codes are shown.
 * (The behaviour TextInputDelegate's onSuccess/onFail have for the ring screen; that merged class stays parked.)
 */
public final class JoinChannelReportCallback implements ResultCallback5<String> {
    public final VideoChatWaitActivity activity;

    public JoinChannelReportCallback(CallWaitScreen screen) {
        this.activity = (VideoChatWaitActivity) screen;
    }

    @Override
    public void onSuccess(String groupId) {
        activity.trackCallStep("AnchorAcceptSuccess");
        activity.hideLoading();
        activity.accepted = true;
        Intent intent = new Intent();
        intent.setClassName(activity, "com.bw.anchor.call.VideoChatViewActivity");
        intent.putExtra("GROUP_ID", activity.groupId);
        intent.putExtra("ANCHOR_ID", activity.anchorId);
        intent.putExtra("BAN_ANCHOR_ID", activity.bannedUserId);
        intent.putExtra("USER_ID", activity.userId);
        intent.putExtra("CHANNEL_NAME", activity.channelName);
        intent.putExtra("CHANNEL_TOKEN", activity.channelToken);
        intent.putExtra("ROBOT_AVATAR", activity.robotAvatar);
        intent.putExtra("ROBOT_NICKNAME", activity.robotNickname);
        intent.putExtra("ROBOT_IMG_LIST", activity.robotImgList);
        intent.putExtra("IS_SENDER", false);
        intent.putExtra("USER_RONGYUN", activity.useRongyun);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFail(int code) {
        activity.hideLoading();
        activity.trackCallStep("AnchorAcceptFail:" + code);
        if (code == 5000) {
            ToastUtil.show(0, ActivityTracker.getApp().getString(R.string.user_call_cancel));
            activity.navigateNextPage();
            return;
        }
        ToastUtil.showCode(code);
    }
}
