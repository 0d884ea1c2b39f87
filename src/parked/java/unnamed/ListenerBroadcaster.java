/*
 * Passes a setup-complete notification from a SetupRegistry on to every listener it holds, after a
 * DimensionChecker check. Listeners are copied under the registry's lock and called outside it, so
 * a listener that registers or unregisters during its callback does not disturb the loop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ListenerBroadcaster implements SetupListener {
    public final SetupRegistry state;

    public ListenerBroadcaster(SetupRegistry state) {
        this.state = state;
    }

    @Override
    public final void onSetupComplete(boolean isSetupComplete) {
        DimensionChecker.check();
        ArrayList stateListeners;
        // Copy under the lock so listeners are notified without holding it
        synchronized (state) {
            stateListeners = new ArrayList((HashSet) state.listeners);
        }
        Iterator it = stateListeners.iterator();
        while (it.hasNext()) {
            ((SetupListener) it.next()).onSetupComplete(isSetupComplete);
        }
    }
}
