/*
 * Forwards global layout callbacks for one activity, held only weakly, to a DispatchRunnable that
 * always runs on the main thread. The task runs at once when already on the main thread and is
 * otherwise posted through a Handler bound to the main looper. Both entry points return early when
 * d41.a contains this instance and pass any thrown error to d41.a(th, this).
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final HashMap sListeners = new HashMap();

    public final WeakReference<Activity> activityRef;
    public final Handler mainHandler;
    public final AtomicBoolean pending;

    public ActivityLayoutListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pending = new AtomicBoolean(false);
    }

    public final void notifyLayoutChanged() {
        if (d41.a.contains(this)) {
            return;
        }
        try {
            Runnable task = new DispatchRunnable(18, this);
            // run directly on the main thread, otherwise post to it
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                task.run();
            } else {
                // Posting means the task runs later on the main thread, not before this method
                // returns.
                mainHandler.post(task);
            }
        } catch (Throwable th) {
            d41.a(th, this);
        }
    }

    @Override
    public void onGlobalLayout() {
        if (d41.a.contains(this)) {
            return;
        }
        try {
            notifyLayoutChanged();
        } catch (Throwable th) {
            d41.a(th, this);
        }
    }
}
