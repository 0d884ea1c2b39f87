/*
 * Publishes one SharedInstance at class initialization. If the registry has none yet, it installs
 * one created with 7, then captures whatever the registry currently holds.
 */
package unnamed;

import android.net.Uri;

public abstract class SharedInstances {
    public static final SharedInstance SHARED_INSTANCE;

    static {
        Uri uri = ProviderUris.BASE_URI;
        SharedInstance sharedInstance;
        // Locking on the registry class makes the check and install one step for all code that
        // synchronizes on it, so two initializers cannot both install.
        synchronized (InstanceRegistry.class) {
            if (InstanceRegistry.current == null) {
                InstanceRegistry.install(new SharedInstance(7));
            }
            sharedInstance = InstanceRegistry.current;
        }
        SHARED_INSTANCE = sharedInstance;
    }
}
