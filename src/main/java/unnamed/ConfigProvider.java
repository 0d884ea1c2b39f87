package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the anchor's latest interview status as the "mine" page last received it (MineDataHandler 4); the home
 * observes it (MainActivityCallback 0).
 */
public final class ConfigProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();
    private final Status interviewStatus = new Status();

    public Status get() {
        return interviewStatus;
    }

    public static final class Status extends MutableLiveData<String> {
        public void set(String status) {
            setValue(status);
        }
    }
}
