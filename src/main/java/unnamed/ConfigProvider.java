package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the anchor's latest interview status as the "mine" page last received it (MineDataHandler 4). */
public final class ConfigProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();
    private final AtomicReference<String> interviewStatus = new AtomicReference<>();

    public AtomicReference<String> get() {
        return interviewStatus;
    }
}
