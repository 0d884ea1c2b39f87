/*
 * Routes uncaught exceptions from any thread it is installed on to the room detail activity's UI
 * thread, wrapping the throwable in a UiTask so the activity handles it on its main thread.
 */
package unnamed;

import android.app.Activity;

import com.bw.anchor.room.RoomDetailActivity;

public final class RoomCrashHandler implements Thread.UncaughtExceptionHandler {
    public final RoomDetailActivity activity;

    public RoomCrashHandler(RoomDetailActivity roomDetailActivity) {
        this.activity = roomDetailActivity;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        String[] permissions = RoomDetailActivity.permissions;
        Activity activity = this.activity;
        activity.runOnUiThread(new UiTask(activity, 29, throwable));
    }
}
