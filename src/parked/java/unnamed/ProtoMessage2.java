/*
 * Message with four optional ProfileMessage fields. Each static setter stores its value and sets
 * its own bit in bitField: 1, 2, 4 and 8 in field order, so setting the first and third fields
 * gives 5. A default instance made in the class setup is registered with BaseProtoMessage and
 * serves newBuilder and dynamicMethod.
 */
package unnamed;

public final class ProtoMessage2 extends BaseProtoMessage implements ProtoMessageMarker {

    private static final ProtoMessage2 DEFAULT_INSTANCE;

    private int bitField;

    private ProfileMessage firstField;

    private ProfileMessage secondField;

    private ProfileMessage thirdField;

    private ProfileMessage fourthField;

    public static void setFormat(ProtoMessage2 builder, ProfileMessage aString) {
        builder.firstField = aString;
        builder.bitField |= 1;
    }

    public static void build(ProtoMessage2 builder, ProfileMessage aString) {
        builder.secondField = aString;
        builder.bitField |= 2;
    }

    public static void setThirdField(ProtoMessage2 builder, ProfileMessage aString) {
        builder.thirdField = aString;
        builder.bitField |= 4;
    }

    public static void setFourthField(ProtoMessage2 builder, ProfileMessage aString) {
        builder.fourthField = aString;
        builder.bitField |= 8;
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.buildPartial();
    }

    @Override
    public final Object dynamicMethod(int i, BaseProtoMessage generatedMessage) {
        // The argument is shifted down by one. An argument of 1 returns byte 1, 3 returns schema
        // info, 4 a new message, 5 a builder on the default instance and 6 the default instance; 2
        // or any other value returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        if (i2 != 3) {
            if (i2 != 4) {
                return i2 != 5 ? null : DEFAULT_INSTANCE;
            }
            return new ProtoBuilder(DEFAULT_INSTANCE);
        }
        return new ProtoMessage2();
    }

    static {
        ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;
        BaseProtoMessage.registerDefaultInstance(ProtoMessage2.class, instance);
    }
}
