/*
 * Wraps a view's existing click listener: a click runs the original listener first, then logEvent.
 * logEvent reads the clicked view's text and asks StatsLogger for a predicted label. If a label
 * exists and differs from the text, it queues a TaskRunnable carrying a JSON description of the
 * view and screen. Once an instance appears in ErrorReporter.reportedInstances, it does nothing at
 * all.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public final class ViewClickTracker implements View.OnClickListener {

    public static final HashSet CLICKED_VIEWS = new HashSet();
    public final OnClickListener delegate;
    public final WeakReference hostViewRef;
    public final String screenName;
    public final WeakReference viewRef;

    public ViewClickTracker(View view, View view2, String str) {
        // The delegate is the listener ErrorHandlerView reports for the view at wrap time; it may
        // be null.
        this.delegate = ErrorHandlerView.getClickListener(view);
        // Weak references let both views be garbage collected while this listener still exists.
        this.hostViewRef = new WeakReference(view2);
        this.viewRef = new WeakReference(view);
        // The screen name is lowercased first, so with StringUtils.replace removing the match,
        // "MainActivity" yields "main".
        this.screenName = StringUtils.replace(str.toLowerCase(), "activity", "");
    }

    public final void logEvent() {
        Set ERROR_REPORTED_INSTANCES;
        ERROR_REPORTED_INSTANCES = ErrorReporter.reportedInstances;
        if (ERROR_REPORTED_INSTANCES.contains(this)) {
            return;
        }
        try {
            View view = (View) this.hostViewRef.get();
            View view2 = (View) this.viewRef.get();
            // If either view has already been collected, nothing is logged.
            if (view != null && view2 != null) {
                try {
                    String text = ViewDescriber.getText(view2);
                    String predicted = StatsLogger.predictLabel(view2, text);
                    // Nothing is sent when there is no prediction, or when
                    // ResultWriter.isSame(predicted, text) holds.
                    if (predicted == null) {
                        return;
                    }
                    if (ResultWriter.isSame(predicted, text)) {
                        return;
                    }
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("view", ViewDescriber.describe(view, view2));
                    jSONObject.put("screenname", this.screenName);
                    // The disabled check is repeated just before queueing the task.
                    if (ERROR_REPORTED_INSTANCES.contains(this)) {
                        return;
                    }
                    try {
                        TaskRunnable task = new TaskRunnable(jSONObject, text, this, predicted, 11);
                        // The task runs on ContextProvider's executor, off the click thread.
                        // Failures to submit it are swallowed.
                        ContextProvider.getExecutor().execute(task);
                    } catch (Exception unused) {
                    }
                } catch (Exception unused2) {
                }
            }
        } catch (Throwable error) {
            ErrorReporter.report(error, this);
        }
    }

    @Override
    public void onClick(View view) {
        Set ERROR_REPORTED_INSTANCES;
        ERROR_REPORTED_INSTANCES = ErrorReporter.reportedInstances;
        if (ERROR_REPORTED_INSTANCES.contains(this)) {
            return;
        }
        try {
            OnClickListener onClickListener = this.delegate;
            // The original listener runs before logging, so the click's own behavior does not wait
            // on logEvent.
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            logEvent();
        } catch (Throwable error) {
            // Any Throwable, including one from the delegate, is reported and swallowed here,
            // which disables this instance for later clicks.
            ErrorReporter.report(error, this);
        }
    }

}
