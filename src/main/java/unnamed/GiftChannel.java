package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A gift lane's expiry timer: schedule runs the task on the main thread after the given seconds; cancel or stop drops a pending one. */
public final class GiftChannel {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The pending task, null when none is scheduled. */
    public Runnable timer;

    public void schedule(Runnable task, int seconds) {
        cancel();
        timer = () -> {
            timer = null;
            task.run();
        };
        handler.postDelayed(timer, seconds * 1000L);
    }

    public void cancel() {
        if (timer != null) handler.removeCallbacks(timer);
        timer = null;
    }

    public void stop() {
        cancel();
    }
}
