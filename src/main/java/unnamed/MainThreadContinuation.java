package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.function.Consumer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The continuation of a suspend AnchorApi call made from Java: the outcome (the Result, or Kotlin's failure wrapper
 * when the call threw) is handed to onResult on the main thread.
 */
public final class MainThreadContinuation<T> implements Continuation<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Consumer<Object> onResult;

    public MainThreadContinuation(Consumer<Object> onResult) {
        this.onResult = onResult;
    }

    @NonNull
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(@NonNull Object outcome) {
        main.post(() -> onResult.accept(outcome));
    }
}
