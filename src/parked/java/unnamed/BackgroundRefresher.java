/*
 * Reacts to app-wide background/foreground changes by telling each active registered app's task
 * controller that the app is in the foreground. The whole pass runs under RegisteredApp.LOCK. It
 * iterates a copy of the registry's values rather than the map itself. For each app whose active
 * flag is set, it walks that app's background listeners. For each listener, it fetches the
 * controller from the provider of the listener's own app. Nothing happens when the change is into
 * the background.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundRefresher implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference pendingInstance = new AtomicReference();

    @Override // com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean z) {
        synchronized (RegisteredApp.LOCK) {
            // Copying the values into a new list means the loop never iterates the registry map
            // itself while callbacks run.
            Iterator it = new ArrayList(RegisteredApp.INSTANCES.values()).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                RegisteredApp registeredApp = (RegisteredApp) next;
                if (registeredApp.active.get()) {
                    // Notify the controllers when the app comes back to the foreground.
                    Iterator it2 = registeredApp.backgroundListeners.iterator();
                    while (it2.hasNext()) {
                        BackgroundListener listener = (BackgroundListener) it2.next();
                        RegisteredApp listenerApp = listener.app;
                        // The flag is true when the app has moved to the background, so only a
                        // false value triggers onForeground.
                        if (!z) {
                            ((BackgroundTaskController) listenerApp.controllerProvider.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
