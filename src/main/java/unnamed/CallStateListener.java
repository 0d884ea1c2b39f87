package unnamed;

/** Told when a call screen's call changes state (false: the ring was answered and the screen hands over). */
public interface CallStateListener {
    void onStateChanged(Object screen, boolean state);
}
