/*
 * Contract for a component that routes scroll deltas and fling velocities and exposes a modifier
 * and an active flag.
 */
package unnamed;

public interface ScrollDispatcher {
    Modifier getModifier();

    boolean isActive();

    long dispatchScroll(long amount, int direction, ScrollPerformer block);

    Object dispatchFling(long velocity, FlingPerformer region, ResultListener2 block);
}
