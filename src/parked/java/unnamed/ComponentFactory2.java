/*
 * Builds one of three SDK components from an options object, where kind picks which one. Kind 0
 * turns ModelOptions into a ModelManager. Kind 1 turns TaskOptions into a ComponentHandle. Any
 * other kind turns LoggingOptions into an EventLogger. Each one is built from the SdkContext
 * singleton's application context and its SharedConfig. The argument must be the options type for
 * that kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.Lazy;

import java.util.ArrayList;

public final class ComponentFactory2 extends Factory {
    public final int kind;

    public ComponentFactory2(int i) {
        super(1);
        kind = i;
    }

    @Override
    public final Object create(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    ModelOptions options = (ModelOptions) obj;
                    // Reading a non-constant static field makes the JVM initialize ModelManager
                    // before it is used. The value read is not needed.
                    Object lock = ModelManager.LOCK;
                    SdkContext instance = SdkContext.getInstance();
                    Context context = SdkContext.getInstance().getApplicationContext();
                    // The loader gets the options. The manager itself gets only the context, the
                    // config and the loader.
                    ModelLoader loader = new ModelLoader(context, options);
                    Context applicationContext = instance.getApplicationContext();
                    SharedConfig config = (SharedConfig) instance.get(SharedConfig.class);
                    return new ModelManager(applicationContext, config, loader);
                }
            case 1:
                {
                    TaskOptions options = (TaskOptions) obj;
                    Object lock = ComponentHandle.LOCK;
                    SdkContext instance2 = SdkContext.getInstance();
                    Context context = SdkContext.getInstance().getApplicationContext();
                    TaskLoader loader = new TaskLoader(context, options, 0);
                    // The task name is passed on to the handle next to the loader built from the
                    // same options.
                    String name = options.name;
                    Context applicationContext = instance2.getApplicationContext();
                    SharedConfig config = (SharedConfig) instance2.get(SharedConfig.class);
                    return new ComponentHandle(applicationContext, config, loader, name);
                }
            default:
                {
                    LoggingOptions options = (LoggingOptions) obj;
                    Object lock = EventLogger.LOCK;
                    SdkContext instance3 = SdkContext.getInstance();
                    Context context = SdkContext.getInstance().getApplicationContext();
                    ArrayList arrayList = new ArrayList<>();
                    EventCallback callback = new EventCallback();
                    TransportConfig transportConfig = TransportConfig.INSTANCE;
                    // The transport runtime is initialized with the context before getInstance is
                    // asked for a factory built from TransportConfig.INSTANCE.
                    TransportRuntimeHolder.initialize(context);
                    TransportSource transportSource = TransportRuntimeHolder.getInstance().newFactory(transportConfig);
                    // A provider with code 6 is wrapped in a Lazy only when the config lists the
                    // "json" encoding. The provider with code 7 below is wrapped every time.
                    if (TransportConfig.encodings.contains(new EncodingName("json"))) {
                        TransportFactoryProvider provider = new TransportFactoryProvider(transportSource, 6);
                        new Lazy<>(provider);
                    }
                    TransportFactoryProvider provider = new TransportFactoryProvider(transportSource, 7);
                    new Lazy<>(provider);
                    arrayList.add(callback);
                    Context applicationContext = instance3.getApplicationContext();
                    SharedConfig config = (SharedConfig) instance3.get(SharedConfig.class);
                    // The logger gets only the application context and SharedConfig.
                    return new EventLogger(applicationContext, config);
                }
        }
    }
}
