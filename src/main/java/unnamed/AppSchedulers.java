package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/** The scheduler the in-call screen observes its heartbeat ticks on: the main thread. */
public final class AppSchedulers {
    public static final Scheduler scheduler = AndroidSchedulers.mainThread();
}
