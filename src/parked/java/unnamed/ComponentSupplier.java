/*
 * Produces one of two objects on each get, chosen by kind: kind 0 passes the string argument to
 * ComponentDiscovery.a, any other kind wraps the StoreSource argument in a new InstanceIdStore.
 */
package unnamed;

import com.google.firebase.components.ComponentDiscovery;

public final class ComponentSupplier implements RemoteConfig {
    public final int kind;
    public final Object argument;

    public ComponentSupplier(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ComponentDiscovery.a((String) this.argument);
            default:
                StoreSource storeSource = (StoreSource) this.argument;
                return new InstanceIdStore(storeSource);
        }
    }
}
