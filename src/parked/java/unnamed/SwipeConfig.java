/*
 * Message class whose settings live in private fields, with presence bits in bitField0. Each
 * static setter writes one field and sets its bit. dynamicMethod serves the GeneratedMessage
 * runtime with message info, new instances, builders and the default instance registered in the
 * static block. The three mode fields are stored one below the value passed in, and the getters
 * map them back.
 */
package unnamed;

public final class SwipeConfig extends GeneratedMessage
        implements MessageLiteOrBuilder {
    private static final SwipeConfig DEFAULT_INSTANCE = new SwipeConfig();
    /**
     * Presence bits: 1 threshold, 2 startMode, 4 endMode, 8 repeatCount, 0x10 reversed, 0x20
     * autoClose, 0x100 sticky, 0x200 primaryStyle, 0x400 secondaryStyle, 0x800 animation.
     */
    private int bitField0;
    private PrimaryStyleConfig primaryStyle;
    private SecondaryStyleConfig secondaryStyle;
    private UploadInfo animation;
    /**
     * Field initializers give every fresh instance, DEFAULT_INSTANCE included, these values before
     * any setter runs.
     */
    private float threshold = 0.1F;
    private int startMode = 1;
    private int endMode = 1;
    private int repeatCount = 1;
    private float maxAngle = 45.0F;
    private float ratio = 0.5F;
    private boolean autoClose;
    private boolean reversed;
    private boolean sticky;

    static {
        GeneratedMessage.registerDefaultInstance(SwipeConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Stores value - 1, so passing 1 stores 0.
     */
    public static void setRepeatCount(SwipeConfig config, int value) {
        config.repeatCount = value - 1;
        config.bitField0 |= 8;
    }

    public static SwipeConfigBuilder newBuilder() {
        SwipeConfigBuilder builder = (SwipeConfigBuilder) DEFAULT_INSTANCE.createBuilder();

        return builder;
    }

    public static void setThreshold(SwipeConfig config, float value) {
        config.bitField0 |= 1;
        config.threshold = value;
    }

    public static void setAutoClose(SwipeConfig config, boolean value) {
        config.bitField0 |= 0x20;
        config.autoClose = value;
    }

    /**
     * Can only set sticky to true.
     */
    public static void setSticky(SwipeConfig config) {
        config.bitField0 |= 0x100;
        config.sticky = true;
    }

    public static void setPrimaryStyle(SwipeConfig config, PrimaryStyleConfig value) {
        config.primaryStyle = value;
        config.bitField0 |= 0x200;
    }

    public static void setSecondaryStyle(SwipeConfig config, SecondaryStyleConfig value) {
        config.secondaryStyle = value;
        config.bitField0 |= 0x400;
    }

    public static void setAnimation(SwipeConfig config, UploadInfo value) {
        config.animation = value;
        config.bitField0 |= 0x800;
    }

    public static void setReversed(SwipeConfig config, boolean value) {
        config.bitField0 |= 0x10;
        config.reversed = value;
    }

    public static void setStartMode(SwipeConfig config, int value) {
        config.startMode = value - 1;
        config.bitField0 |= 2;
    }

    public static void setEndMode(SwipeConfig config, int value) {
        config.endMode = value - 1;
        config.bitField0 |= 4;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage params) {
        // Answers by method: 1 returns the byte 1, 3 the MessageInfo over the binding table, 4 a
        // new empty message, 5 a builder over the default instance and 6 the default instance; any
        // other method gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectsToBind = {
                        "", "", "", ProtoFieldInfo.START_MODE_VERIFIER, "", ProtoFieldInfo.END_MODE_VERIFIER, "", ProtoFieldInfo.REPEAT_MODE_VERIFIER, "", "", "", "", "",
                        "", "", ""
                };
                SwipeConfig defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objectsToBind);
            case 3:
                return new SwipeConfig();
            case 4:
                return new SwipeConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:

                return null;
        }
    }

    /**
     * Stored 0, 1 and 2 map to 1, 2 and 3; any other stored value gives 0, which is then replaced
     * by 2, and the default field value 1 yields 2.
     */
    public final int getEndModeValue() {
        int mode = this.endMode;
        int value = 1;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    value = 0;
                } else {
                    value = 3;
                }
            } else {
                value = 2;
            }
        }

        if (value == 0) {
            value = 2;
        }

        return value;
    }

    /**
     * Stored 0 to 3 map to 1 to 4, and an unknown stored value returns 2; setStartMode(config, 3)
     * stores 2, which maps back to 3.
     */
    public final int getStartModeValue() {
        int mode = this.startMode;
        int value = 1;
        if (mode != 0) if (mode != 1)
            if (mode != 2)
                if (mode != 3) value = 0;
                else value = 4;
            else value = 3;
        else value = 2;

        if (value == 0) {
            value = 2;
        }

        return value;
    }
}
