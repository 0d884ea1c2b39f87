package unnamed;

import android.app.Service;

/** Leaves the foreground and removes the service's notification (API 24 and later: callers check the level). */
public final class ForegroundHelper {
    public static void stop(Service service) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }
}
