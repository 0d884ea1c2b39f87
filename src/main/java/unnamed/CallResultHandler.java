package unnamed;

import com.bw.anchor.call.VideoChatViewActivity;

/** The answer to the anchor's cancel of an unanswered call (kind 1): either way the screen closes. */
public final class CallResultHandler implements ResultCallback5<String> {
    public final VideoChatViewActivity activity;
    public final int kind;

    public CallResultHandler(VideoChatViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override public void onSuccess(String data) {
        activity.runOnUiThread(() -> activity.finishCall("UserCancel"));
    }

    @Override public void onFail(int errorCode) {
        onSuccess(null);
    }
}
