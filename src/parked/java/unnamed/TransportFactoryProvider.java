/*
 * Supplies a transport under the name FIREBASE_ML_SDK, with the kind choosing the encoding and the
 * third argument. Kinds 0, 2, 4 and 6 use json, while 1, 3, 5 and every kind outside 0 to 6 use
 * proto. Kinds 0 to 3 pass shared singleton instances; kinds 4 and up, and negative kinds, build a
 * new object with argument 16 on each get call.
 */
package unnamed;

public final class TransportFactoryProvider implements RemoteConfig {
    public final int kind;
    public final TransportSource transportFactory;

    public TransportFactoryProvider(TransportSource transportFactory, int kind) {
        this.kind = kind;
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        TransportSource transportSource = this.transportFactory;
        switch (kind) {
            case 0:
                return transportSource.getTransport("FIREBASE_ML_SDK", new EncodingName("json"), EventCallback.INSTANCE);
            case 1:
                return transportSource.getTransport("FIREBASE_ML_SDK", new EncodingName("proto"), ConnectionStatus.INSTANCE);
            case 2:
                return transportSource.getTransport("FIREBASE_ML_SDK", new EncodingName("json"), ImApiHelper.INSTANCE);
            case 3:
                return transportSource.getTransport("FIREBASE_ML_SDK", new EncodingName("proto"), StartCallback.INSTANCE);
            case 4:
                return transportSource.getTransport("FIREBASE_ML_SDK", new EncodingName("json"), new BannedCallbackFactory(16));
            case 5:
                return transportSource.getTransport("FIREBASE_ML_SDK", new EncodingName("proto"), new CallbackFactory2(16));
            case 6:
                return transportSource.getTransport("FIREBASE_ML_SDK", new EncodingName("json"), new PermissionHelper(16));
            default:
                return transportSource.getTransport("FIREBASE_ML_SDK", new EncodingName("proto"), new ConnectionStatus(16));
        }
    }
}
