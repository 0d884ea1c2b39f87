package unnamed;

/** Hears the network's state: "200" when a network is available, "404" when none is. */
public interface NetworkStatusListener {
    void onStatus(String status);
}
