/*
 * Wraps the main-looper scheduler so tasks still run on the main thread, while now() on the
 * scheduler and on each worker reads the uptime clock instead of wall time. Scheduling, dispose
 * and isDisposed pass straight through to the wrapped worker.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The main thread's scheduler on the main looper's own clock (SystemClock.uptimeMillis), so that periodic work
 * (a countdown's interval) keeps its period by the clock the looper runs on.
 */
public final class MainClockScheduler extends Scheduler {
    public static final MainClockScheduler INSTANCE = new MainClockScheduler();
    /**
     * Built from the main looper itself; the throwaway Handler only yields that same looper back.
     */
    private final Scheduler main = AndroidSchedulers.from(new Handler(Looper.getMainLooper()).getLooper());

    @Override
    public long now(TimeUnit unit) {
        return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public Worker createWorker() {
        Worker worker = main.createWorker();
        return new Worker() {
            @Override
            public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                return worker.schedule(run, delay, unit);
            }

            @Override
            public long now(TimeUnit unit) {
                // Workers report the same uptime clock as the scheduler, so operators asking
                // either one get matching times.
                return MainClockScheduler.this.now(unit);
            }

            @Override
            public void dispose() {
                worker.dispose();
            }

            @Override
            public boolean isDisposed() {
                return worker.isDisposed();
            }
        };
    }
}
