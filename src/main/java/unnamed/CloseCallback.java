package unnamed;

import android.text.TextUtils;

import com.bw.anchor.im.message.room.RoomExceptionEndBean;
import com.bw.anchor.room.RoomDetailActivity;

/**
 * The answer to api/roomLive/anchor/close (RoomViewModel.closeRoom). Whatever the server says, the room is over: kind 0
 * (the anchor left) opens the finish screen (AnchorRoomFinishActivity, which nothing else opens) and ends the room; kind 1 (ended for a reason: exception end, network loss, engine error) shows the
 * reason in RoomExceptionEndDialog, whose buttons end it (appeal first, when asked).
 */
public final class CloseCallback implements ResultCallback5<String> {
    public final RoomDetailActivity activity;
    public final int kind;
    public final RoomExceptionEndBean bean;

    public CloseCallback(RoomDetailActivity activity, int kind, RoomExceptionEndBean bean) {
        this.activity = activity;
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public void onSuccess(String data) {
        done();
    }

    @Override
    public void onFail(int errorCode) {
        done();
    }

    private void done() {
        if (kind == 1 && bean != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The server's reason shows in the exception-end dialog; its buttons end the screen (or appeal first).
            android.os.Bundle args = new android.os.Bundle();
            args.putString("key_content", TextUtils.isEmpty(bean.getTips()) ? "" : bean.getTips());
            com.bw.anchor.room.dialog.RoomExceptionEndDialog dialog = new com.bw.anchor.room.dialog.RoomExceptionEndDialog();
            dialog.setArguments(args);
            dialog.clickHandler = new AnalyticsLogger(activity, bean);
            dialog.show(activity.getSupportFragmentManager(), "RoomExceptionEndDialog");
            return;
        }
        if (kind == 0) activity.startActivity(new android.content.Intent(activity, com.bw.anchor.room.finish.AnchorRoomFinishActivity.class).putExtra("key_room_info", activity.roomInfo));
        activity.finish();
    }
}
