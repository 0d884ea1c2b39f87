/*
 * Per-provider record for media routing that keeps the provider, its component holder, an optional
 * connection and the list of routes it publishes.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayList;

public final class RouteProviderRecord {
    public final MultiTypeHandler componentHolder;
    public ProviderConnection connection;
    public final ArrayList routes = new ArrayList();
    public final RouteProvider provider;

    public RouteProviderRecord(RouteProvider routeProvider) {
        this.provider = routeProvider;
        this.componentHolder = routeProvider.componentHolder;
    }

    /**
     * Scans the routes in order and returns the first whose id equals str, or null when none
     * matches; a null str matches nothing.
     */
    public final Emitter2 findRoute(String str) {
        ArrayList arrayList = this.routes;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (((Emitter2) arrayList.get(i)).id.equals(str)) {
                return (Emitter2) arrayList.get(i);
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Casts componentHolder.target to ComponentName, so a holder holding any other type throws
        // ClassCastException here.
        return "MediaRouter.RouteProviderInfo{ packageName=" + ((ComponentName) this.componentHolder.target).getPackageName() + " }";
    }
}
