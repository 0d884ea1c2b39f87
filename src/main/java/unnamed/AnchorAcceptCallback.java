/*
 * Handles the outcome of an anchor accepting a video call from inside a live room. It is built
 * with the room activity and the call bean. onFail closes the loading dialog, reports the failure
 * step and shows a message. onSuccess reports success, stops the room's RTC and asks the view
 * model to leave the room for the call's channel. It then opens VideoChatViewActivity with the
 * call's details and finishes the room activity.
 */
package unnamed;

import android.content.Intent;

import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.im.message.model.VideoCallBean;
import com.bw.anchor.room.RoomDetailActivity;
import com.cLive.video.R;

public final class AnchorAcceptCallback implements ResultCallback5 {
    public final RoomDetailActivity activity;
    public final VideoCallBean bean;

    public AnchorAcceptCallback(RoomDetailActivity roomDetailActivity, VideoCallBean videoCallBean) {
        this.activity = roomDetailActivity;
        this.bean = videoCallBean;
    }

    @Override
    public void onFail(int code) {
        RoomDetailActivity roomDetailActivity = this.activity;
        roomDetailActivity.dismissLoadingDialog();
        RoomDetailActivity.reportVideoCallStep(roomDetailActivity, "AnchorAcceptFail:" + code);
        // Code 5000 gets the fixed "user call cancel" string, and every other code goes through
        // ToastUtil.showCode.
        if (5000 == code) {
            CommonUtils.showMessage(R.string.user_call_cancel, 0);
        } else {
            ToastUtil.showCode(code);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        String str = (String) obj;
        RoomDetailActivity roomDetailActivity = this.activity;
        RoomDetailActivity.reportVideoCallStep(roomDetailActivity, "AnchorAcceptSuccess");
        roomDetailActivity.dismissLoadingDialog();
        VideoCallBean videoCallBean = this.bean;
        videoCallBean.getClass();
        roomDetailActivity.stopRtc();
        // The leave request is made before the call screen starts. It passes the room session id
        // and the call's channel.
        roomDetailActivity.getViewModel().leaveRoomByCall(roomDetailActivity.roomLiveSessionId, videoCallBean.getChannel(), new LeaveRoomCallback());
        videoCallBean.toString();
        Intent intent = new Intent(roomDetailActivity, VideoChatViewActivity.class);
        intent.putExtra("GROUP_ID", videoCallBean.getGroupId());
        intent.putExtra("ANCHOR_ID", videoCallBean.getAnchorId());
        intent.putExtra("USER_ID", videoCallBean.getUserId());
        intent.putExtra("CHANNEL_NAME", videoCallBean.getChannel());
        intent.putExtra("CHANNEL_TOKEN", videoCallBean.getToken());
        intent.putExtra("ROBOT_AVATAR", videoCallBean.getPortrait());
        intent.putExtra("ROBOT_NICKNAME", videoCallBean.getName());
        // The call screen is opened as the non-sending side and marked as a room call.
        intent.putExtra("IS_SENDER", false);
        // A null getUserRongyun() is passed as false, because only Boolean.TRUE matches.
        intent.putExtra("USER_RONGYUN", Boolean.TRUE.equals(videoCallBean.getUserRongyun()));
        intent.putExtra("IS_ROOM_CALL", true);
        roomDetailActivity.startActivity(intent);
        // isClosing is set before finish(), so it already reads true while the activity shuts
        // down.
        roomDetailActivity.isClosing = true;
        roomDetailActivity.finish();
    }
}
