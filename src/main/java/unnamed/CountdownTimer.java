package unnamed;

/** The one running countdown that ActivityCallObserver kind 1 ticks: the seconds left and its subscription. */
public final class CountdownTimer {
    public static int remaining;
    public static ResultObserver subscription;
}
