/*
 * A singleton encoder whose encode never returns normally: a null object throws
 * NullPointerException and any other object throws ClassCastException. The static initializer
 * nests singleton maps keyed by MappedType, with arguments 5 down to 1, and passes the result to
 * freezeMap.
 */
package unnamed;

public final class NoOpEncoder implements s44 {
    public static final NoOpEncoder INSTANCE = new NoOpEncoder();

    static {
        ObjectUtils.freezeMap(ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.newMappingArg(5, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.newMappingArg(4, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.newMappingArg(3, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.newMappingArg(2, ObjectUtils.singletonMapD(MappedType.class, new MappingArg(1)))))))))));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) obj2;
            // throw null raises NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
