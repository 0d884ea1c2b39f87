package unnamed;

/** Receives one value. */
public interface ValueCallback {
    void invoke(Object value);
}
