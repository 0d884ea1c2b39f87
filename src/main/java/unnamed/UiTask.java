package unnamed;

import com.bw.anchor.mine.AnchorCallFinishActivity;

/**
 * Work posted to the UI thread. Kind 2: the call summary's wait after a call taken while live has run out; the room
 * is asked for, and AnchorCallFinishCallback 0 goes back to it.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        AnchorCallFinishActivity activity = (AnchorCallFinishActivity) target;
        BaseActivity.showLoading(activity);
        activity.api.getRoomInfo().observe(activity, new AnchorCallFinishCallback(activity, 0));
    }
}
