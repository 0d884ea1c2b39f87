package unnamed;

import io.reactivex.rxjava3.observers.DisposableObserver;

/** A disposable Rx observer of any value: the in-call heartbeat (ActivityCallObserver) and the call timer subscribe with it. */
public abstract class ResultObserver extends DisposableObserver<Object> {
}
