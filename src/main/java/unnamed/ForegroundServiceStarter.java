package unnamed;

import android.content.Context;
import android.content.Intent;

/** The start of the notification toolbar and FakeService once the server turns the toolbar on (API 26 and later: the caller checks the level). */
public final class ForegroundServiceStarter {
    public static void start(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
