package unnamed;

import com.bw.anchor.mine.AnchorCallFinishActivity;

/** The call summary's retry: kinds 1 (failed answer) and 4 (answer without data) both load the statistics again. */
public final class RetryTask implements Runnable {
    public final Object target;
    public final int kind;

    public RetryTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnchorCallFinishActivity activity = (AnchorCallFinishActivity) target;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.refresh();
        }
    }
}
