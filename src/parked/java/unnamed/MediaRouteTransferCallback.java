/*
 * Keeps the router's route selection in step with MediaRouter2 controller transfers. It adds and
 * removes entries in the host's controller-to-session map. It selects the matching platform route
 * when a non-system controller takes over, and falls back to the default route when the system
 * controller takes over or when the selected session stops.
 */
package unnamed;

import android.media.MediaRoute2Info;
import android.media.MediaRouter2;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MediaRouteTransferCallback extends MediaRouter2.TransferCallback {

    public final RouteHost manager;

    public MediaRouteTransferCallback(RouteHost manager) {
        this.manager = manager;
    }

    @Override
    public final void onStop(MediaRouter2.RoutingController controller) {
        // Removing the entry first ensures a stopped controller is no longer mapped, even when it
        // had no session.
        MediaRouteSession session = (MediaRouteSession) this.manager.controllerSessions.remove(controller);
        if (session == null) {
            Objects.toString(controller);
            return;
        }
        RouteManager connection = (RouteManager) this.manager.routerCallback.router;
        // Stopping a session that is not the selected one leaves the current selection in place.
        if (session != connection.selectedSession) {
            if (MediaRouteDebug.DEBUG) {
                Objects.toString(session);
                return;
            }
            return;
        }
        // The default route is selected only if it is not already the selected route, and the call
        // passes 2, while transfers pass 3.
        Emitter2 defaultRoute = connection.getDefaultRoute();
        if (connection.getSelectedRoute() != defaultRoute) {
            connection.selectRoute(defaultRoute, 2);
        }
    }

    @Override
    public final void onTransfer(MediaRouter2.RoutingController oldController, MediaRouter2.RoutingController newController) {
        // The old controller is removed from the map before anything else, so a transfer that
        // returns early still drops it.
        this.manager.controllerSessions.remove(oldController);
        if (newController != this.manager.mediaRouter2.getSystemController()) {
            List<MediaRoute2Info> list = newController.getSelectedRoutes();
            // If the new controller has no selected routes, no session is recorded for it.
            if (list.isEmpty()) {
                return;
            }
            String str = list.get(0).getId();
            // The first selected route's id names the session and is the key used to look up the
            // route below.
            ControllerSession session = new ControllerSession(this.manager, newController, str);
            this.manager.controllerSessions.put(newController, session);
            RouteManager connection = (RouteManager) this.manager.routerCallback.router;
            Emitter2 route = null;
            Iterator it = connection.routes.iterator();
            while (true) {
                if (it.hasNext()) {
                    Emitter2 candidate = (Emitter2) it.next();
                    // match a route of the platform provider by its id
                    if (candidate.getProvider() == connection.platformProvider && TextUtils.equals(str, candidate.descriptorId)) {
                        route = candidate;
                        break;
                    }
                } else {
                    break;
                }
            }
            // If no platform route has that id, the selection is left as it is, but the controller
            // update still runs.
            if (route != null) {
                connection.selectRoute(route, 3);
            }
            this.manager.onControllerUpdated(newController);
            return;
        }
        // Transfer to the system controller goes back to the default route, unless it is already
        // selected.
        RouteManager systemConnection = (RouteManager) this.manager.routerCallback.router;
        Emitter2 defaultRoute = systemConnection.getDefaultRoute();
        if (systemConnection.getSelectedRoute() != defaultRoute) {
            systemConnection.selectRoute(defaultRoute, 3);
        }
    }

    @Override
    public final void onTransferFailure(MediaRoute2Info mediaRoute2Info) {
        Objects.toString(mediaRoute2Info);
    }
}
