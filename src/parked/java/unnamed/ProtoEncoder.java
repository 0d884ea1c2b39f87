package unnamed;

public final class ProtoEncoder implements Encoder {
    public static final ProtoEncoder INSTANCE = new ProtoEncoder();

    static {
        Class<MappedType> innerType = MappedType.class;
        Class<MappedType> middleType = MappedType.class;
        ObjectUtils.freezeMap(ObjectUtils.singletonMap(MappedType.class, ObjectUtils.newMappingArg(3, ObjectUtils.singletonMap(middleType, ObjectUtils.newMappingArg(2, ObjectUtils.singletonMap(innerType, new MappingArg(1)))))));
    }

    @Override
    public final void encode(Object obj, Object valueWriter) {
        if (obj == null) {
            ValueWriter writer = (ValueWriter) valueWriter;
            throw null;
        }
        throw new ClassCastException();
    }
}
