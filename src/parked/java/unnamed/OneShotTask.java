/*
 * Submits its action to the source at most once. The first run wins the compareAndSet on started
 * and submits the action wrapped with this task; every later run, on any thread, does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotTask
extends BaseWrapper {
    public final ReportTask source;
    public final SdkScheduler action;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public OneShotTask(ReportTask reportTask, SdkScheduler sdkScheduler) {
        this.source = reportTask;
        this.action = sdkScheduler;
    }

    @Override
    public final void run() {
        if (this.started.compareAndSet(false, true)) {
            SdkScheduler task = new SdkScheduler(this.action, 27, this);
            this.source.submit(task);
        }
    }
}
