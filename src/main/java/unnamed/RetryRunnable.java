package unnamed;

import com.bw.anchor.interviewcall.InterviewCallActivity;

/** Kind 1: after an engine fault, the interview joins its channel again (one more try counted in retryCount). */
public final class RetryRunnable implements Runnable {
    public final InterviewCallActivity activity;
    public final int kind;

    public RetryRunnable(InterviewCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        activity.retryCount++;
        activity.rejoin();
    }
}
