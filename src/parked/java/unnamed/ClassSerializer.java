/*
 * Singleton Encoder whose encode never returns normally: a null value ends in a
 * NullPointerException, and any other value ends in a ClassCastException.
 */
package unnamed;

public final class ClassSerializer implements Encoder {

    public static final ClassSerializer INSTANCE;

    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            ValueWriter writer = (ValueWriter) output;
            throw null;
        }
        throw new ClassCastException();
    }


    static {
        // Static setup creates the shared INSTANCE, then builds a nested singleton map keyed by
        // MappedType.class and passes it to ObjectUtils.freezeMap.
        ClassSerializer thisClass = new ClassSerializer();
        INSTANCE = thisClass;
        Class valueType = MappedType.class;
        ObjectUtils.freezeMap(ObjectUtils.singletonMapD(MappedType.class,
                ObjectUtils.withIndex(2, ObjectUtils.singletonMapD(valueType, new MappingArg(1)))));
    }
}
