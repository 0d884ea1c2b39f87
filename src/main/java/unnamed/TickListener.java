package unnamed;

/** Hears a countdown: onTick gets the seconds left after each tick (0 is the last). */
public interface TickListener {
    void onTick(int left);
}
