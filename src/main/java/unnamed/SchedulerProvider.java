/*
 * Gives out RxJava's Android main-thread scheduler for work that must run on the UI thread.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerProvider {
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
