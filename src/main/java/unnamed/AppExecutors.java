/*
 * Creates one lazily built AppExecutors holder that exposes a shared fixed thread pool and a
 * Handler bound to the main Looper. The pool is created when the class loads. mainHandler stays
 * null until getInstance is first called.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors {
    public static final ExecutorService executor;
    public static Handler mainHandler;
    public static volatile AppExecutors instance;

    static {
        // The pool size is the processor count minus one, kept within 2 to 4. For example, 8 cores
        // give 4 threads, 4 cores give 3, and 2 cores give 2.
        executor = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)));
    }

    public static AppExecutors getInstance() {
        // Uses double-checked locking on the volatile instance. mainHandler is written before
        // instance is published, so any caller that sees a non-null instance also sees the
        // handler.
        if (AppExecutors.instance == null) {
            synchronized (AppExecutors.class) {
                if (AppExecutors.instance == null) {
                    AppExecutors executors = new AppExecutors();
                    AppExecutors.mainHandler = new Handler(Looper.getMainLooper());
                    AppExecutors.instance = executors;
                }
            }
        }
        return AppExecutors.instance;
    }
}
