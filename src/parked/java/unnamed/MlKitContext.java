/*
 * Holds one process-wide ML Kit context, created once by initialize and read through getInstance,
 * both under LOCK. Initialization discovers component registrars lazily, registers the chosen
 * context and the instance itself as components, builds the runtime and starts its eager
 * components. get resolves a component from that runtime after checking that this object is still
 * the current instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.List;
import java.util.concurrent.Executor;

public final class MlKitContext {

    public static MlKitContext instance;
    public static final Object LOCK = new Object();
    public ComponentRuntime componentRuntime;

    public static MlKitContext getInstance() {
        synchronized (LOCK) {
            Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
            return Preconditions.checkNotNull(instance);
        }
    }

    public static MlKitContext initialize(Context context, Executor executor) {
        synchronized (LOCK) {
            // A second initialize fails with IllegalStateException instead of replacing the
            // existing instance and runtime.
            Preconditions.checkState(instance == null, "MlKitContext is already initialized");
            MlKitContext context2 = new MlKitContext();
            instance = context2;
            Context applicationContext = context.getApplicationContext();
            // Uses the application context when there is one, otherwise the context passed in.
            if (applicationContext != null) {
                context = applicationContext;
            }
            List<Provider<ComponentRegistrar>> components = ComponentDiscovery.forContext(context,
                    MlKitComponentDiscoveryService.class).discoverLazy();
            context2.componentRuntime =
                    ComponentRuntime.builder(executor)
                            .addLazyComponentRegistrars(components)
                            .addComponent(Component.of(context, Context.class))
                            .addComponent(Component.of(context2, MlKitContext.class))
                            .build();
            context2.componentRuntime.initializeEagerComponents(true);
            return instance;
        }
    }

    public final Object get(Class cls) {
        Preconditions.checkState(MlKitContext.instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(this.componentRuntime);
        return this.componentRuntime.get(cls);
    }

    public final Context getApplicationContext() {
        // Returns the context registered in initialize, which is the application context whenever
        // one existed.
        return (Context) get(Context.class);
    }
}
