/*
 * Singleton that forwards handwriting gestures and their previews to a shared handler when a
 * target is present. It reports the integer result of a gesture to an optional consumer, through
 * the given executor if one is supplied, or otherwise directly on the calling thread.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDispatcher {
    public static final HandwritingDispatcher instance = new HandwritingDispatcher();

    public final void
    performGesture(PlaybackState target, ManagerHolder indicator, HandwritingGesture gesture,
                   AnimationConfig playbackState, Executor executor,
                   IntConsumer consumer, ConversationCallback callback) {
        int result;
        if (target != null) {
            result = HandwritingHandler.INSTANCE.handleGesture(target, gesture, indicator, playbackState, callback);
        } else {
            // With no target the result is 3, and the handler is not called.
            result = 3;
        }

        final IntConsumer realConsumer = consumer;
        if (realConsumer == null) {
            return;
        }

        final Executor realExecutor = executor;
        if (realExecutor != null) {
            // The result and the consumer are wrapped in a runnable with a 0 argument, so the
            // consumer runs wherever the executor runs it instead of inline here.
            ResultDispatcher runnable = new ResultDispatcher(
                    result, 0, consumer);
            executor.execute(runnable);
            return;
        }

        consumer.accept(result);
    }

    public final boolean
    previewGesture(PlaybackState target, ManagerHolder indicator,
                   PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        if (target != null) {
            return HandwritingHandler.INSTANCE
                    .handlePreviewGesture(target, gesture, indicator, signal);
        }
        return false;
    }
}
