/*
 * Keeps timeout tasks and their listeners in two maps keyed by work item, with one lock guarding
 * both.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {
    public final HashMap mTimeoutTasks = new HashMap<>();
    public final HashMap mTimeoutListeners = new HashMap<>();
    public final Object mLock = new Object();
    public final TypedWrapper mListener;

    static {
        WorkLog.tagWithPrefix("WorkTimer");
    }

    public WorkTimer(TypedWrapper listener) {
        this.mListener = listener;
    }

    public final void stopTimer(WorkInfo workInfo) {
        synchronized (mLock) {
            // The listener is removed only when a task was registered for this work item.
            if ((TimeoutTask) mTimeoutTasks.remove(workInfo) != null) {
                WorkLog logger = WorkLog.get();
                Objects.toString(workInfo);
                logger.getClass();
                mTimeoutListeners.remove(workInfo);
            }
        }
    }
}
