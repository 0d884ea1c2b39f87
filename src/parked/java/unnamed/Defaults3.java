package unnamed;

public abstract class Defaults3 {
    public static final int DEFAULT_VALUE;

    static {

        DEFAULT_VALUE = 0;
        // Touching the registry forces its class initialization
        ProtoRegistry registry = ProtoRegistry.INSTANCE;

    }
}
