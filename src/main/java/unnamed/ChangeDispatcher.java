/*
 * Routes one change notification to a target picked by the kind fixed at construction. Kinds 13
 * and 15 pass the value to a ValueCallback or a MainActivityCallback. Every other kind treats the
 * target as a VideoChatWaitActivity and the value as a VideoCallBean. On the waiting screen, a
 * call update moves on to the next page only when it carries the screen's own channel and one of
 * five ending call types; any other update is logged with both channels and the call type.
 */
package unnamed;

import com.bw.anchor.call.VideoChatWaitActivity;
import com.bw.anchor.im.message.model.VideoCallBean;



public final class ChangeDispatcher implements ChangeListener {
    public final int kind;
    public final Object target;

    public ChangeDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 13:
                ((ValueCallback) this.target).invoke(obj);
                break;
            case 15:
                ((MainActivityCallback) this.target).invoke(obj);
                break;
            default:
                VideoChatWaitActivity activity = (VideoChatWaitActivity) this.target;
                VideoCallBean videoCallBean = (VideoCallBean) obj;
                // Updates that arrive after the activity is destroyed are ignored and not logged.
                if (!activity.isDestroyed()) {
                    if (RuntimeChecks.areEqual(videoCallBean.getChannel(), activity.channel) && (videoCallBean.isCall() == CallType.END.code() || videoCallBean.isCall() == CallType.REJECT.code() || videoCallBean.isCall() == CallType.END_WAIT_TIME_OUT.code() || videoCallBean.isCall() == CallType.USER_END.code() || videoCallBean.isCall() == CallType.USER_CANCEL.code())) {
                        activity.logEvent("AnchorDealVideoCallBean:" + videoCallBean.isCall());
                        activity.navigateNextPage();
                    } else {
                        String channel = videoCallBean.getChannel();
                        String activityChannel = activity.channel;
                        int call = videoCallBean.isCall();
                        activity.logEvent(StringBuilderUtils.of("AnchorDealVideoCallBean:Fail", channel, " Channel:", activityChannel, " isCall:")
                                .append(call).toString());
                    }
                }
                break;
        }
    }
}
