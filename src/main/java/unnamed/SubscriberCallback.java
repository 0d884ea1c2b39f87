/*
 * Receives a subscription's DelayedAction request, items, completion and errors.
 */
package unnamed;

public interface SubscriberCallback {
    void onNext(Object obj);

    void onSubscribe(DelayedAction request);

    void onComplete();

    void onError(Throwable th);
}
