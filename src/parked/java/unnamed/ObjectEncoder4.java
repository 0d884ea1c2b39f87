package unnamed;

public final class ObjectEncoder4 implements Encoder {
    public static final ObjectEncoder4 INSTANCE = new ObjectEncoder4();

    static {
        Class<MappedType> first = MappedType.class;
        Class<MappedType> second = MappedType.class;
        Class<MappedType> third = MappedType.class;
        Class<MappedType> fourth = MappedType.class;
        Class<MappedType> fifth = MappedType.class;
        ObjectUtils.freezeMap(ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.newMappingArg(6, ObjectUtils.singletonMapD(fifth, ObjectUtils.newMappingArg(5, ObjectUtils.singletonMapD(fourth, ObjectUtils.newMappingArg(4, ObjectUtils.singletonMapD(third, ObjectUtils.newMappingArg(3, ObjectUtils.singletonMapD(second, ObjectUtils.newMappingArg(2, ObjectUtils.singletonMapD(first, new MappingArg(1)))))))))))));
    }

    @Override
    public final void encode(Object value, Object output) {
        // encode never returns normally. A null value throws NullPointerException through throw
        // null, and any other value throws ClassCastException.
        if (value == null) {
            ValueWriter valueWriter = (ValueWriter) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
