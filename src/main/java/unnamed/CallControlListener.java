package unnamed;

/** The in-call control bar's buttons (CallControlView): index 0 settings, 1 gift, 2 message, 3 camera, 4 switch, 5 mute; and blur. */
public interface CallControlListener {
    void onControl(int index);

    void onBlur(boolean on);
}
