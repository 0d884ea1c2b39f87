package unnamed;

/** The one running countdown that ActivityCallObserver kind 1 ticks (the room call dialog's and, as CountdownHolder, the ring screen's): the seconds left and its subscription. */
public class CountdownTimer {
    public static int remaining;
    public static ResultObserver disposable;

    /** As a live-room gift lane's expiry timer (LiveRoomGiftChannelView): the pending task, null when none. */
    public Runnable task;
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** Runs runnable on the main thread after seconds, replacing a pending one. */
    public void schedule(Runnable runnable, int seconds) {
        cancel();
        task = () -> {
            task = null;
            runnable.run();
        };
        handler.postDelayed(task, seconds * 1000L);
    }

    public void cancel() {
        if (task != null) handler.removeCallbacks(task);
        task = null;
    }
}
