package unnamed;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a Retrofit answer to the main thread, as Retrofit's Android platform does on a device (run on the JVM, as
 * under Robolectric, Retrofit answers on OkHttp's thread). The go-live answers (MultiTypeHandler2 8,
 * DelegatingCallback2 7) open screens and show toasts.
 */
public final class MainThreadCallback implements Callback {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Callback target;

    public MainThreadCallback(Callback target) {
        this.target = target;
    }

    @Override
    public void onResponse(Call call, Response response) {
        main.post(() -> target.onResponse(call, response));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        main.post(() -> target.onFailure(call, t));
    }
}
