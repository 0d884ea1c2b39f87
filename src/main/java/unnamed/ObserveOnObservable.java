/*
 * Wraps a source so its items reach subscribers on the given scheduler: observeOn is applied once
 * in the constructor, and each subscriber then subscribes to that shifted stream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/** The source observed on the scheduler. */
public final class ObserveOnObservable<T> extends Observable<T> {
    private final Observable<T> source;

    public ObserveOnObservable(Observable<T> source, Scheduler scheduler) {
        this.source = source.observeOn(scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
