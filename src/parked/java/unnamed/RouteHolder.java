/*
 * Holds an Emitter2 together with a MediaRouter user route, which is stored as a plain Object
 * field.
 */
package unnamed;

import android.media.MediaRouter;

public final class RouteHolder {
    public final Emitter2 emitter;
    public final Object routeInfo;

    public RouteHolder(Emitter2 emitter2, MediaRouter.UserRouteInfo userRouteInfo) {
        this.emitter = emitter2;
        this.routeInfo = userRouteInfo;
    }
}
