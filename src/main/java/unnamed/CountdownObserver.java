package unnamed;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Counts CountdownHolder.remaining down by one per tick and tells the listener the seconds left; the tick after
 * the one that reached 0 ends the ticker.
 */
public final class CountdownObserver extends DisposableObserver<Long> {
    private final TickListener listener;

    public CountdownObserver(TickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Long tick) {
        if (CountdownHolder.remaining == 0) {
            dispose();
        } else {
            listener.onTick(--CountdownHolder.remaining);
        }
    }

    @Override
    public void onError(Throwable error) {
        CountdownHolder.disposable = null;
    }

    @Override
    public void onComplete() {
        CountdownHolder.disposable = null;
    }
}
