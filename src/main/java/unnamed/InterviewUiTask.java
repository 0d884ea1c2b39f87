package unnamed;

import com.bw.anchor.interviewcall.InterviewCallActivity;

/**
 * One tick (a second) of the interview's clock, on the main thread: the time left is shown, and when the interview's
 * length (CALL_END_TIME_SECOND) is used up the interview completes: InterviewCallEndTask mode 0 with status 4
 * (InterviewCallActivity.statusMessages[4], "Complete"). A tick for an older call (another callId) does nothing.
 */
public final class InterviewUiTask implements Runnable {
    public final InterviewCallActivity activity;
    public final String callId;

    public InterviewUiTask(InterviewCallActivity activity, String callId) {
        this.activity = activity;
        this.callId = callId;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || !callId.equals(activity.callId)) return;
        int left = Math.max(0, activity.callEndTimeSecond - ++activity.elapsedSeconds);
        activity.showTimeLeft(left);
        if (left == 0) new InterviewCallEndTask(InterviewCallActivity.STATUS_COMPLETE, activity, 0).run();
    }
}
