/*
 * Shared serializer whose encode never returns. A null value raises NullPointerException, because
 * throwing null does so, and every other value raises ClassCastException.
 */
package unnamed;

public final class SingletonEncoder implements ObjectSerializer {

    public static final SingletonEncoder INSTANCE = new SingletonEncoder();

    static {
        // Builds three nested singleton maps keyed by MappedType.class and passes them to
        // freezeMap, discarding the result.
        ObjectUtils.freezeMap(ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.newMappingArg(3, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.newMappingArg(2, ObjectUtils.singletonMapD(MappedType.class, new MappingArg(1)))))));
    }

    @Override
    public void encode(Object value, Object writer) {
        if (value == null) {
            ValueWriter output = (ValueWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
