package unnamed;

import com.bw.anchor.call.VideoChatWaitActivity;

/**
 * A call screen's (target's) listener for its ring countdown (onTick) and for the answer to an end-call report
 * sent through CallRouter (onSuccess/onFail). Each target type gets its own branch.
 */
public final class SettingsQuery implements TickListener, ResultCallback5<Object> {
    public final Object target;

    public SettingsQuery(Object target) {
        this.target = target;
    }

    /**
     * The ring screen's countdown: at 0 the anchor did not answer in time, so the server hears END_WAIT_TIME_OUT and
     * the screen routes on (navigateNextPage).
     */
    @Override
    public void onTick(int left) {
        if (left == 0 && target instanceof VideoChatWaitActivity) {
            VideoChatWaitActivity activity = (VideoChatWaitActivity) target;
            activity.trackCallStep("CountdownEnd");
            CallRouter.sendCallAction(CallRouter.INSTANCE, activity.groupId, activity.channelName, CallType.END_WAIT_TIME_OUT.getValue(),
                    CallEndReason.END_DEFAULT.getValue(), null, 48);
            activity.navigateNextPage();
        }
    }

    @Override
    public void onSuccess(Object data) {
        // The in-call screen's quit of an answered call (USER_END) closes the call once the server has it.
        if (target instanceof com.bw.anchor.call.VideoChatViewActivity) ((com.bw.anchor.call.VideoChatViewActivity) target).finishCall("UserEnd");
    }

    @Override
    public void onFail(int errorCode) {
        if (target instanceof com.bw.anchor.call.VideoChatViewActivity) ((com.bw.anchor.call.VideoChatViewActivity) target).finishCall("UserEndFail:" + errorCode);
    }
}
