/*
 * Creates threads from the platform default factory. Each runnable is wrapped in a SwitchTask of
 * kind 20 that also holds this factory, and each thread is named with the prefix plus " Thread #"
 * and a counter. The priority and strict-mode policy are kept in fields; newThread itself does not
 * apply them.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory4 implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final AtomicLong threadCount = new AtomicLong();
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory4(String str, int i, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = str;
        this.priority = i;
        this.threadPolicy = threadPolicy;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread threadNewThread = DEFAULT_FACTORY.newThread(new SwitchTask(this, 20, runnable));
        Locale locale = Locale.ROOT;
        // getAndIncrement gives concurrent callers distinct numbers starting at 0, for example "io
        // Thread #0", then "io Thread #1".
        threadNewThread.setName(this.namePrefix + " Thread #" + this.threadCount.getAndIncrement());
        return threadNewThread;
    }
}
