/*
 * Singleton Encoder whose encode never writes anything. It rejects every input by throwing. The
 * static block builds a frozen chain of singleton maps keyed by MappedType.class.
 */
package unnamed;

public final class ReflectEncoder implements Encoder {
    public static final ReflectEncoder INSTANCE = new ReflectEncoder();

    static {
        // Nests eleven levels: MappingArg(1) is innermost and is wrapped by indices 2 through 11
        // in turn.
        ObjectUtils.freezeMap(ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(11, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(10, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(9, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(8, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(7, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(6, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(5, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(4, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(3, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(2, ObjectUtils.singletonMapD(MappedType.class, new MappingArg(1)))))))))))))))))))))));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object valueWriter) {
        if (obj == null) {
            ValueWriter writer = (ValueWriter) valueWriter;
            // The cast runs first, so a writer of the wrong type raises ClassCastException.
            // Otherwise "throw null" raises NullPointerException.
            throw null;
        }
        // Any non-null value is refused with a ClassCastException.
        throw new ClassCastException();
    }
}
