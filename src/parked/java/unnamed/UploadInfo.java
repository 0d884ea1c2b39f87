/*
 * Protobuf-lite message that holds four ProfileMessage fields. Each static setter stores its
 * message and sets one presence bit in bitField0. dynamicMethod answers the runtime's operation
 * codes. The static initializer creates and registers the shared default instance, which
 * newBuilder and getDefaultInstance need.
 */
package unnamed;

public final class UploadInfo extends ProtoLiteMessage implements LiteMessageOrBuilder {
    private int bitField0;
    private ProfileMessage first;
    private ProfileMessage second;
    private ProfileMessage third;
    private ProfileMessage fourth;
    private static final UploadInfo DEFAULT_INSTANCE;

    public static UploadInfoBuilder newBuilder() {
        return (UploadInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UploadInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirst(UploadInfo anchorInfo, ProfileMessage message) {
        anchorInfo.first = message;
        // Presence bits are 1, 2, 4 and 8 in setter order; calling setFirst and then setThird
        // leaves bitField0 at 1|4 = 5.
        anchorInfo.bitField0 |= 1;
    }

    public static void setSecond(UploadInfo anchorInfo, ProfileMessage message) {
        anchorInfo.second = message;
        anchorInfo.bitField0 |= 2;
    }

    public static void setThird(UploadInfo anchorInfo, ProfileMessage message) {
        anchorInfo.third = message;
        anchorInfo.bitField0 |= 4;
    }

    public static void setFourth(UploadInfo anchorInfo, ProfileMessage message) {
        anchorInfo.fourth = message;
        anchorInfo.bitField0 |= 8;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoLiteMessage anchorInfo) {
        // Codes are shifted down by one, so i = 1 reaches case 0; i = 2 and any unlisted code
        // return null.
        switch(i - 1) {
            case 0:
                // Byte 1 reports the message as initialized.
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[] { "", "", "", "", "" };
                return new MessageLayout(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new UploadInfo();
            case 4:
                return new UploadInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The default instance must exist before newBuilder or getDefaultInstance is called, and
        // it is registered under UploadInfo.class.
        UploadInfo anchorInfo = new UploadInfo();
        DEFAULT_INSTANCE = anchorInfo;
        ProtoLiteMessage.registerDefaultInstance(UploadInfo.class, anchorInfo);
    }
}
