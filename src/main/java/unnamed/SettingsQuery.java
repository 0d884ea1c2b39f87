package unnamed;

/**
 * A call screen's (target's) listener for its ring countdown (onTick) and for the answer to an end-call report
 * sent through CallRouter (onSuccess/onFail). Each target type gets its own branch.
 */
public final class SettingsQuery implements TickListener, ResultCallback5<Object> {
    public final Object target;

    public SettingsQuery(Object target) {
        this.target = target;
    }

    @Override
    public void onTick(int left) {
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
