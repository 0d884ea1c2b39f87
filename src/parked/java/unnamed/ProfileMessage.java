/*
 * A generated-message class with two string fields. Instances are created through builders derived
 * from a default instance that the static initializer registers with GeneratedMessage. Each setter
 * stores its string and sets a presence bit in bitField0. dynamicMethod answers numbered runtime
 * requests by returning a status byte, message info, a new instance, a new builder or the default
 * instance.
 */
package unnamed;

public final class ProfileMessage extends GeneratedMessage implements MessageLiteOrBuilder {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String firstText_;
    private ByteString unknownFields = ByteString.EMPTY;
    private String secondText_;

    public static void setFirstText(ProfileMessage profileMessage, String str) {
        // Bit 2 marks firstText_ as set. setSecondText uses bit 4.
        profileMessage.bitField0 |= 2;
        profileMessage.firstText_ = str;
    }

    public static void setSecondText(ProfileMessage profileMessage, String str) {
        profileMessage.bitField0 |= 4;
        profileMessage.secondText_ = str;
    }

    public static ProfileMessageBuilder newBuilder() {
        return (ProfileMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Request numbers are 1-based: 3 maps to case 2 (message info) and 6 to case 5 (the
        // default instance). Request 2 and every unmatched number return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProfileMessage();
            case 4:
                return new ProfileMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // newBuilder and dynamicMethod read DEFAULT_INSTANCE, and class initialization guarantees
        // it exists before either can run.
        ProfileMessage profileMessage = new ProfileMessage();
        DEFAULT_INSTANCE = profileMessage;
        GeneratedMessage.registerDefaultInstance(ProfileMessage.class, profileMessage);
    }

    public ProfileMessage() {
        // Both strings start empty rather than null.
        String str = "";
        this.firstText_ = str;
        this.secondText_ = str;
    }
}
