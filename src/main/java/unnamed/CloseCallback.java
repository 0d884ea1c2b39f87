package unnamed;

import android.text.TextUtils;

import com.bw.anchor.im.message.room.RoomExceptionEndBean;
import com.bw.anchor.room.RoomDetailActivity;

/**
 * The answer to api/roomLive/anchor/close (RoomViewModel.closeRoom). Whatever the server says, the room is over:
 * kind 1 (closed for a reason: exception end, network loss, engine error, a call) shows the reason's tips, then the
 * room screen goes.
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
        if (kind == 1 && bean != null && !TextUtils.isEmpty(bean.getTips())) ToastUtil.show(0, bean.getTips());
        activity.finish();
    }
}
