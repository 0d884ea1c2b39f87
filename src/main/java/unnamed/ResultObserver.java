package unnamed;

import io.reactivex.rxjava3.observers.DisposableObserver;

/** An RxJava observer of a ticker (onNext/onError/onComplete) that is also its own subscription (dispose()). */
public abstract class ResultObserver extends DisposableObserver<Object> {
}
