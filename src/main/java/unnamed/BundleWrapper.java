package unnamed;

import java.util.Locale;

/**
 * The in-call timer: once started it counts the call's seconds on the main looper, keeps the elapsed seconds and
 * the "mm:ss" (or "h:mm:ss") text, and hands each second to the listener.
 */
public final class BundleWrapper {
    public long elapsed;
    public String durationText = "00:00";
    public Object disposable;

    public void start(TickListener listener) {
        ResultObserver observer = new ResultObserver() {
            @Override public void onNext(Object value) {
                elapsed++;
                durationText = format(elapsed);
                if (listener != null) listener.onTick((int) elapsed);
            }
            @Override public void onError(Throwable e) { }
            @Override public void onComplete() { }
        };
        TimerObservable.interval(1L, 1L).subscribe(observer);
        disposable = observer;
    }

    static String format(long seconds) {
        long h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
