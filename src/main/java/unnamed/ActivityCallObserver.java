/*
 * Each instance serves one stream, and kind picks what it serves: 0 the call-finish screen, 1 the
 * static countdown in CountdownTimer, 2 the interview call screen, and any value without its own
 * case the video chat screen. onNext does the work for each tick. onComplete only drops the
 * subscription reference the owner keeps. onError disposes that subscription first for kind 0 and
 * for video chat. For video chat it also logs the failure, counts a retry and schedules a new
 * refresh.
 */
package unnamed;

import android.app.Activity;

import com.bw.anchor.MainActivity;
import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.interviewcall.InterviewCallActivity;
import com.bw.anchor.mine.AnchorCallFinishActivity;
import com.bw.framework.net.CallBackWrapper;

public final class ActivityCallObserver
extends ResultObserver {
    /**
     * Selects the branch in every callback; target must have the type that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    /**
     * The screen the callbacks act on; for kind 1 it is the TickListener told each remaining
     * count.
     */
    public final Object target;

    public ActivityCallObserver(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onComplete() {
        int n = this.kind;
        Object t = this.target;
        // Completion disposes nothing; it only clears the owner's reference so it no longer holds
        // a finished subscription.
        switch (n) {
            default: {
                ((VideoChatViewActivity)t).refreshDisposable = null;
                return;
            }
            case 3: {
// [out of the build: nothing creates kind 3; MainUiTask and MainActivity.refreshDisposable are missing]                 ((MainActivity)t).refreshDisposable = null;
                return;
            }
            case 2: {
                ((InterviewCallActivity)t).countdownDisposable = null;
                return;
            }
            case 1: {
                CountdownTimer.disposable = null;
                return;
            }
            // Kind 0 has no body here and falls out of the switch to the call-finish line below.
            case 0: 
        }
        ((AnchorCallFinishActivity)t).countdownDisposable = null;
    }

    @Override
    public final void onError(Throwable throwable2) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 0: {
                AnchorCallFinishActivity activity = (AnchorCallFinishActivity)object;
                ResultObserver disposable = activity.countdownDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                activity.countdownDisposable = null;
                return;
            }
            case 1: {
                CountdownTimer.disposable = null;
                return;
            }
            case 2: {
                ((InterviewCallActivity)object).countdownDisposable = null;
                return;
            }
            case 3: {
// [out of the build: nothing creates kind 3; MainUiTask and MainActivity.refreshDisposable are missing]                 ((MainActivity)object).refreshDisposable = null;
                return;
            }
            default: {
                VideoChatViewActivity activity = (VideoChatViewActivity)object;
                // Logs the failure message under the RetryHeartbeat tag before retrying.
                activity.reportStep(Concat.of("RetryHeartbeat", throwable2.getMessage()));
                ResultObserver disposable = activity.refreshDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                activity.refreshDisposable = null;
                // The old reference is dropped before scheduleRefresh runs, so nothing here
                // overwrites what that call stores; retryCount grows by one per failure.
                activity.retryCount++;
                activity.scheduleRefresh();
                return;
            }
        }
    }

    @Override
    public final void onNext(Object value) {
        int n = this.kind;
        Object t = this.target;
        switch (n) {
            case 0: {
                Activity activity = (AnchorCallFinishActivity)t;
                activity.runOnUiThread(new UiTask(2, activity));
                return;
            }
            case 1: {
                // Counts down by one per tick: from 3 the ticks report 2, 1, 0, and the next tick
                // finds 0 and disposes the subscription instead of reporting.
                int remaining = CountdownTimer.remaining;
                if (remaining == 0) {
                    ResultObserver subscription = CountdownTimer.disposable;
                    if (subscription != null) {
                        subscription.dispose();
                    }
                } else {
                    int left = CountdownTimer.remaining = remaining - 1;
                    ((TickListener)t).onTick(left);
                }
                return;
            }
            case 2: {
                InterviewCallActivity activity = (InterviewCallActivity)t;
                String callId = activity.callId;
                if (callId != null) {
                    activity.runOnUiThread(new InterviewUiTask(activity, callId));
                }
                return;
            }
            case 3: {
// [out of the build: nothing creates kind 3; MainUiTask and MainActivity.refreshDisposable are missing]                 MainActivity activity = (MainActivity)t;
// [out of the build: nothing creates kind 3; MainUiTask and MainActivity.refreshDisposable are missing]                 activity.runOnUiThread(new MainUiTask(activity, 1));
                return;
            }
            default: {
                VideoChatViewActivity activity = (VideoChatViewActivity)t;
                String callId = activity.callId;
                // Each tick sends a heartbeat for the current call; ticks before a call id exists
                // are skipped.
                if (callId != null) {
                    activity.api().avHeartbeat(callId, new CallBackWrapper<>(new CallbackLambda(14)));
                }
                return;
            }
        }
    }
}
