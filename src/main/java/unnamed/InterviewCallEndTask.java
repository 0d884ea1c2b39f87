/*
 * Runnable that acts on a result code for an InterviewCallActivity, with mode selecting the
 * handling. Every ending path reports the end through InterviewCallActivity.reportCallEnd with
 * CallType.END plus a reason. Modes 0 and 1 then finish the activity, while the ban path leaves it
 * open.
 */
package unnamed;

import com.bw.anchor.interviewcall.InterviewCallActivity;

import java.util.HashMap;

public final class InterviewCallEndTask implements Runnable {

    public final int mode;
    public final int code;
    public final InterviewCallActivity activity;

    public InterviewCallEndTask(final int code, final InterviewCallActivity activity, int mode) {
        this.mode = mode;
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        CallType end = CallType.END;
        // Mode 0 acts only on code 4, reporting an automatic completion; all other codes do
        // nothing.
        switch (mode) {
            case 0:
                if (this.code == 4) {
                    InterviewCallActivity.reportCallEnd(activity, activity.callId, activity.sessionId,
                            end.getNumber(), CallEndReason.END_AUTO_COMPLETE.getNumber(), new CallbackFactory2(10));
                    activity.finish();
                }
                break;
            case 1:
                // Code 18 is ignored in mode 1, with no report and no finish.
                if (code == 18) {
                    return;
                }
                // Codes above 1000 are retried while retryCount is below three, 2000 ms apart.
                // With retryCount 2, code 1001 schedules a RetryRunnable; with retryCount 3 it
                // falls through to the error end.
                if (code > 1000 && activity.retryCount < 3) {
                    UiHandler.handler.postDelayed(new RetryRunnable(activity, 1), 2000L);
                    return;
                } else {
                    // Failures that are not retried are logged to Analytics under the session id
                    // before the error end is reported.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("InterviewError", activity.sessionId + " error:" + code);
                    Analytics.report("Interview", activity.sessionId, params);
                    InterviewCallActivity.reportCallEnd(activity, activity.callId, activity.sessionId,
                            end.getNumber(), CallEndReason.END_ERROR.getNumber(), new CallbackFactory2(10));
                    activity.finish();
                }
                break;
            default:
                // Any mode other than 0 or 1 reacts only to code 3, which cleans up, shows and reports a
                // ban without finishing the activity.
                if (this.code == 3) {
                    String[] statusMessages = InterviewCallActivity.statusMessages;
                    activity.cleanup();
                    if (!activity.isFinishing()) activity.showStatus(3);
                    InterviewCallActivity.reportCallEnd(activity, activity.callId, activity.sessionId,
                            end.getNumber(), CallEndReason.END_BANNED.getNumber(), new BannedCallbackFactory(10));
                    break;
                }
        }
    }
}
