/*
 * A Runnable that settles the shared result future, either at once or after foreground work on the
 * task scheduler. For work that is not expedited, or on API level 31 or later, it completes with
 * null straight away. Otherwise a second future is created, SurfaceRunnable runs on the
 * scheduler's executor to fill it, and a TaskHandle listener on that same executor reacts when it
 * finishes.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ForegroundWorker implements Runnable {
    public static final int NO_FLAGS;
    public final CompletableResult result = new CompletableResult();
    public final Context context;
    public final WorkDescriptor workSpec;
    public final ForegroundHandler foregroundUpdater;
    public final WorkerHandle worker;
    public final TaskScheduler taskExecutor;

    static {
        NO_FLAGS = 0;
        LoggerTags.tagFor("WorkForegroundRunnable");
    }

    public ForegroundWorker(Context context, WorkDescriptor workSpec, ForegroundHandler foregroundUpdater, WorkerHandle worker, TaskScheduler taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.foregroundUpdater = foregroundUpdater;
        this.worker = worker;
        this.taskExecutor = taskExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CompletableResult completableResult = this.result;
        // Only expedited work below API level 31 takes the longer path.
        if (!this.workSpec.expedited || Build.VERSION.SDK_INT >= 31) {
            completableResult.complete(null);
            return;
        }
        final CompletableResult completableResult2 = new CompletableResult();
        TaskScheduler scheduler = this.taskExecutor;
        scheduler.executor.execute(new SurfaceRunnable(this, 16, completableResult2));
        // The listener runs on the scheduler's executor, not on the thread that completes the
        // inner future.
        completableResult2.addListener(new TaskHandle(this, completableResult2, 1), scheduler.executor);
    }
}
