package unnamed;

import android.view.View;

import com.bw.anchor.call.VideoChatViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1, 2 s after joining: once the call is answered the "connecting" line goes. */
public final class DelayedUiTask implements Function0<Unit> {
    public final VideoChatViewActivity activity;
    public final int kind;

    public DelayedUiTask(VideoChatViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override public Unit invoke() {
        if (activity.isCallAnswered) activity.getBinding().tvVideoChatTips.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
