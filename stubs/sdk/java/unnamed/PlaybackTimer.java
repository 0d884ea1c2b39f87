// Stand-in for DanmakuFlameMaster's timer (the library is not served), under the name that the level danmaku's fragment
// gives it: the clock a danmaku view plays by, in milliseconds of play. It runs on the uptime clock while started and
// stands still while stopped.
package unnamed;

import android.os.SystemClock;

public final class PlaybackTimer {
    private long time;
    private long startedAt = -1;

    public void start() {
        if (startedAt < 0) startedAt = SystemClock.uptimeMillis() - time;
    }

    public void stop() {
        time = now();
        startedAt = -1;
    }

    public long now() {
        return startedAt < 0 ? time : SystemClock.uptimeMillis() - startedAt;
    }
}
