package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;

/**
 * Ticks 0, 1, 2, ... every period seconds after the initial delay (seconds), counted by the main looper's clock (a
 * Handler re-posting itself), so ticks stay a period apart whatever the wall clock does.
 */
public final class TimerObservable {
    public static Observable<Long> interval(long initialDelay, long period) {
        return Observable.create(emitter -> {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable tick = new Runnable() {
                long count;

                @Override public void run() {
                    if (emitter.isDisposed()) return;
                    emitter.onNext(count++);
                    handler.postDelayed(this, period * 1000L);
                }
            };
            emitter.setCancellable(() -> handler.removeCallbacks(tick));
            handler.postDelayed(tick, initialDelay * 1000L);
        });
    }
}
