package unnamed;

import com.bw.anchor.mine.AnchorCallFinishActivity;
import com.bw.anchor.room.RoomDetailActivity;

/**
 * Work posted to the UI thread. Kind 2: the call summary's wait after a call taken while live has run out; the room
 * is asked for, and AnchorCallFinishCallback 0 goes back to it. Kind 29: a thread of the app died while live
 * (RoomCrashHandler); the live room reports it to the server as a client error (api/roomLive/anchor/client/err).
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public UiTask(int kind, Object target) {
        this(target, kind, null);
    }

    public UiTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 29) {
            ((RoomDetailActivity) target).getViewModel().roomLiveClientErr("crash " + arg);
            return;
        }
        AnchorCallFinishActivity activity = (AnchorCallFinishActivity) target;
        BaseActivity.showLoading(activity);
        activity.api.getRoomInfo().observe(activity, new AnchorCallFinishCallback(activity, 0));
    }
}
