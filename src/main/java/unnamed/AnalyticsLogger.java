package unnamed;

import androidx.lifecycle.LiveData;

import com.bw.anchor.im.message.room.RoomExceptionEndBean;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.framework.net.model.Result;

/**
 * The exception-end dialog's handler for a room the server ended: appeal sends api/roomLive/anchor/close/appeal for the
 * session with the end's type and toasts the answer; either way the room screen then goes (done).
 */
public final class AnalyticsLogger {
    public final RoomDetailActivity activity;
    public final RoomExceptionEndBean bean;

    public AnalyticsLogger(RoomDetailActivity activity, RoomExceptionEndBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    public void appeal() {
        LiveData<Result<String>> answer = ((AnchorApi) LoggerHolder.logger.create(AnchorApi.class))
                .appealRoomLiveClose(bean.getRoomLiveSessionId(), bean.getType());
        answer.observeForever(new androidx.lifecycle.Observer<Result<String>>() {
            @Override
            public void onChanged(Result<String> result) {
                answer.removeObserver(this);
                ToastUtil.show(0, result.isSuccess() ? ResourceHelper.getString(com.cLive.video.R.string.room_appeal_sent) : result.getMsg());
                done();
            }
        });
    }

    public void done() {
        if (!activity.isFinishing()) activity.finish();
    }
}
