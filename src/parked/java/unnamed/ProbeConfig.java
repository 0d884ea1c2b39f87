/*
 * Message type built on LiteMessage; dispatch answers numbered requests from LiteMessage, and a
 * default instance is registered when the class loads.
 */
package unnamed;

public final class ProbeConfig extends LiteMessage implements LiteMessageOrBuilder {
    private float ratioX;
    private float ratioY;
    private float threshold;
    private float distance;
    private int retryCount;
    private int flags;
    private int timeoutMs = 15000;

    public final float getRatioX() {
        return this.ratioX;
    }

    public final float getRatioY() {
        return this.ratioY;
    }

    public final int getTimeoutMillis() {
        int timeoutRaw = this.timeoutMs;
        int zigzagDecoded = ProtoNumbers.resolve(timeoutRaw);
        // A resolved value of 0 is replaced by 15001, so callers never receive 0; any other value,
        // negatives included, is returned unchanged.
        if (zigzagDecoded == 0) {
            return 15001; // 0x3A99
        }
        return zigzagDecoded;
    }

    @Override
    public final Object dispatch(int operation, LiteMessage msg) {
        // Operations are 1-based: operation 1 gives byte 1, 3 the layout info, 4 a new instance, 5
        // the default-values holder and 6 the shared default; operation 2 and anything else return
        // null.
        int op = operation - 1;
        switch (op) {
            case 0:
                return (byte)1;
            case 2:
                Object[] params = {"", "", "", "", "", EnumVerifiers.TIMEOUT_VERIFIER, "", EnumVerifiers.RETRY_COUNT_VERIFIER, ""};
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "", params);
            case 3:
                return new ProbeConfig();
            case 4:
                return new ProtoDefaultValues(8, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    private static final ProbeConfig DEFAULT_INSTANCE;

    static {
        // Registration runs in the static initializer, so LiteMessage has the default instance as
        // soon as the class is initialised.
        DEFAULT_INSTANCE = new ProbeConfig();
        LiteMessage.register(ProbeConfig.class, DEFAULT_INSTANCE);
    }
}
