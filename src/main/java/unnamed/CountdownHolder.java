package unnamed;

/** The ring screen's name for the shared countdown (CountdownTimer, which ActivityCallObserver kind 1 ticks). */
public final class CountdownHolder extends CountdownTimer {
    private CountdownHolder() {
    }
}
