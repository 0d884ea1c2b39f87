/*
 * Encoder whose encode method always throws: a NullPointerException from throw null for a null
 * value, and a ClassCastException for any other value. The static block builds a frozen map keyed
 * by MappedType once, when the class loads.
 */
package unnamed;

public final class ObjectEncoder2 implements ValueEncoder {
    public static final ObjectEncoder2 INSTANCE = new ObjectEncoder2();

    static {
        Class<MappedType> mappedType = MappedType.class;
        ObjectUtils.freezeMap(ObjectUtils.singletonMap(MappedType.class, ObjectUtils.withTag(2, ObjectUtils.singletonMap(mappedType, new MappingArg(1)))));
    }

    @Override
    public final void encode(Object obj, Object valueWriter) {
        if (obj == null) {
            ValueWriter valueWriter2 = (ValueWriter) valueWriter;
            throw null;
        }
        throw new ClassCastException();
    }
}
