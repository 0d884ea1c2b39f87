package unnamed;

public final class MessageEncoder implements Encoder {
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    static {
        Class<EncodedType> type = EncodedType.class;
        ObjectUtils.build(ObjectUtils.bind(EncodedType.class, ObjectUtils.indexed(2, ObjectUtils.bind(type, new ProtoTag(1)))));
    }

    @Override
    public final void encode(Object data, Object context) {
        if (data == null) {
            ValueWriter writer = (ValueWriter) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
