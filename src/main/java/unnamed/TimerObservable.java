package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/** Ticks every period seconds after the initial delay (seconds), counted on the main looper. */
public final class TimerObservable {
    public static Observable<Long> interval(long initialDelay, long period) {
        return Observable.interval(initialDelay, period, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
    }
}
