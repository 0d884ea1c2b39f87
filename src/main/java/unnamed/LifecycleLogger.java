/*
 * Lifecycle callback that reacts to a single event. Each time an activity it is registered for
 * starts, it asks BeesChatClient to reconnect if needed. The other five callbacks are empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Refreshes the chat session whenever the observed owner starts.
public final class LifecycleLogger implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity owner, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity owner) {
    }

    @Override
    public final void onActivityPaused(Activity owner) {
    }

    @Override
    public final void onActivityDestroyed(Activity owner) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity owner, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity owner) {
        // This runs on the start of each observed activity, so the check repeats on every screen
        // switch.
        BeesChatClient.reconnectIfNeeded();
    }

    @Override
    public final void onActivityStopped(Activity owner) {
    }
}
