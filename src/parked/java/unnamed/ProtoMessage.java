/*
 * A protocol-buffer-style message whose single default instance is created and registered in the
 * static initializer. dynamicMethod dispatches on a one-based code to return a marker byte, schema
 * information, a new instance, a builder or the shared default instance. A new message's field
 * list starts as the shared empty list.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage implements MessageLiteOrBuilder {

    private static final ProtoMessage DEFAULT_INSTANCE;

    private int bitField;
    private ProtoFieldList fieldList;
    private int mode;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    public ProtoMessage() {
        this.fieldList = ProtoDefaultValues.EMPTY_LIST;
    }

    public static ProtoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        Object result;
        // The code is shifted to zero-based. Code 1 gives the byte 1, 3 the MessageInfo, 4 a new
        // message, 5 a builder and 6 the default instance. Code 2 and any unknown code give null.
        switch (i - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
            default:
                result = null;
                break;
            case 2:
                result = new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldInfo.VERIFIER, "", RepeatedEntry.class});
                break;
            case 3:
                result = new ProtoMessage();
                break;
            case 4:
                result = new ProtoMessageBuilder(1, DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
        }
        return result;
    }

    public final ProtoFieldList getFields() {
        return fieldList;
    }

    public final int getNumber() {
        int number = ProtoEnums.toNumber(mode);
        // A zero result from toNumber is reported as 1.
        return number == 0 ? 1 : number;
    }
}
