package unnamed;

import androidx.lifecycle.Observer;

import com.bw.anchor.im.message.model.VideoCallBean;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.dialog.RoomCallDialog;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The room call dialog's events: kind 0 accept (api/avNotify JOIN_CHANNEL; AnchorAcceptCallback then leaves the room
 * and opens the in-call screen), 1 reject (REJECT, the dialog goes), 2 the call's later events from CallRouter: the
 * caller cancelling or ending it closes the dialog.
 */
public final class EventConsumer implements Consumer<Object>, Observer<Object> {
    public final RoomCallDialog dialog;
    public final int kind;

    public EventConsumer(RoomCallDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    private VideoCallBean bean() {
        return dialog.getArguments() == null ? null : dialog.getArguments().getParcelable("video_call_bean");
    }

    @Override
    public void accept(Object click) {
        VideoCallBean bean = bean();
        if (bean == null) return;
        if (kind == 0) {
            RoomDetailActivity activity = (RoomDetailActivity) dialog.requireActivity();
            dialog.trackCallStep("AnchorAccept");
            BaseActivity.showLoading(activity);
            CallEventReporter.report(bean.getGroupId(), bean.getChannel(), CallType.JOIN_CHANNEL.getValue(), 0, new AnchorAcceptCallback(activity, bean));
        } else {
            dialog.trackCallStep("AnchorReject");
            CallEventReporter.report(bean.getGroupId(), bean.getChannel(), CallType.REJECT.getValue(), 0, null);
        }
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onChanged(Object value) {
        VideoCallBean bean = bean();
        if (!(value instanceof VideoCallBean) || bean == null) return;
        VideoCallBean event = (VideoCallBean) value;
        if (String.valueOf(bean.getChannel()).equals(event.getChannel()) && event.isCall() != CallType.CALL.getValue()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
