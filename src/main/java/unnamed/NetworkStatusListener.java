package unnamed;

/** Told by SwitchingReceiver's network branch: "200" while a network is available, "404" without one. */
public interface NetworkStatusListener {
    void onStatus(String status);
}
