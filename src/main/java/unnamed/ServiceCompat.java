package unnamed;

import android.content.Context;
import android.content.Intent;

/** The anchor home's start of the notification toolbar and FakeService (API 26 and later: the caller checks the level). */
public final class ServiceCompat {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
