/*
 * Implements Encoder through one shared instance whose encode always throws, and whose class
 * initializer builds a frozen, six-level nested map.
 */
package unnamed;

public final class ObjectEncoder4 implements Encoder {
    /**
     * The single shared instance, since the class holds no state.
     */
    public static final ObjectEncoder4 INSTANCE = new ObjectEncoder4();

    static {
        Class<MappedType> first = MappedType.class;
        Class<MappedType> second = MappedType.class;
        Class<MappedType> third = MappedType.class;
        Class<MappedType> fourth = MappedType.class;
        Class<MappedType> fifth = MappedType.class;
        // The innermost entry maps MappedType.class to MappedType(1), and each enclosing singleton
        // map wraps the previous one under the same key, numbered 2 through 6 going outward.
        ObjectUtils.freezeMap(ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.newMappedType(6, ObjectUtils.singletonMapD(fifth, ObjectUtils.newMappedType(5, ObjectUtils.singletonMapD(fourth, ObjectUtils.newMappedType(4, ObjectUtils.singletonMapD(third, ObjectUtils.newMappedType(3, ObjectUtils.singletonMapD(second, ObjectUtils.newMappedType(2, ObjectUtils.singletonMapD(first, new MappedType(1)))))))))))));
    }

    @Override
    public final void encode(Object value, Object output) {
        // encode never returns normally. A null value throws NullPointerException through throw
        // null, and any other value throws ClassCastException.
        if (value == null) {
            // This cast runs first, so a null value paired with an output that is not a
            // ValueWriter throws ClassCastException rather than NullPointerException.
            ValueWriter valueWriter = (ValueWriter) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
