/*
 * Forwards each value to an RxJava Consumer and sends a consumer that throws into the same error
 * path, where the error is only logged.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/** Hands each value to the consumer; errors end the subscription quietly. */
public final class ConsumerObserver extends ResultObserver {
    private final Consumer<Object> consumer;

    public ConsumerObserver(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    @Override public void onNext(Object value) {
        try {
            consumer.accept(value);
        } catch (Throwable e) {
            // Catching here stops a consumer exception from escaping onNext; it is logged like any
            // stream error.
            onError(e);
        }
    }

    @Override public void onError(Throwable e) {
        Logger2.error(String.valueOf(e));
    }

    /**
     * Completion needs no action.
     */
    @Override public void onComplete() {
    }
}
