package unnamed;

public final class ObjectEncoder5 implements Encoder {
    public static final ObjectEncoder5 INSTANCE = new ObjectEncoder5();

    static {
        // This builds a chain of four ProtoTag entries tagged 1 to 4, with the innermost entry
        // tagged 1.
        Class<ProtoTag> first = ProtoTag.class;
        Class<ProtoTag> second = ProtoTag.class;
        Class<ProtoTag> third = ProtoTag.class;
        ObjectUtils.finish(ObjectUtils.withEntry(ProtoTag.class, ObjectUtils.withTag(4, ObjectUtils.withEntry(third, ObjectUtils.withTag(3, ObjectUtils.withEntry(second, ObjectUtils.withTag(2, ObjectUtils.withEntry(first, new MappingArg(1)))))))));
    }

    @Override
    public final void encode(Object paramObject, Object paramObject2) {
        if(paramObject == null) {
            ValueWriter writer = (ValueWriter) paramObject2;
            throw null;
        }
        throw new ClassCastException();
    }
}
