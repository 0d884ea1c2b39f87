/*
 * Encoder singleton whose static block builds a nested tagged mapping keyed by MappedType, with
 * tags 5, 4, 3 and 2 nested in turn around a MappingArg of 1, and passes it to freezeMap. encode
 * throws for every input: a NullPointerException for null and a ClassCastException for any other
 * value.
 */
package unnamed;

public final class SessionEventEncoder implements Encoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    static {
        Class<MappedType> typeForTag1 = MappedType.class;
        Class<MappedType> typeForTag2 = MappedType.class;
        Class<MappedType> typeForTag3 = MappedType.class;
        Class<MappedType> typeForTag4 = MappedType.class;
        ObjectUtils.freezeMap(ObjectUtils.singletonMapping(MappedType.class, ObjectUtils.taggedMapping(5, ObjectUtils.singletonMapping(typeForTag4, ObjectUtils.taggedMapping(4, ObjectUtils.singletonMapping(typeForTag3, ObjectUtils.taggedMapping(3, ObjectUtils.singletonMapping(typeForTag2, ObjectUtils.taggedMapping(2, ObjectUtils.singletonMapping(typeForTag1, new MappingArg(1)))))))))));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            ValueWriter writer = (ValueWriter) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
