/*
 * Singleton Encoder. Its static block builds a nested chain of maps keyed by MappedType, with
 * indices 6 down to 1 wrapping MappingArg(1), and passes the chain to freezeMap. encode never
 * returns normally. It throws NullPointerException for a null value and ClassCastException
 * otherwise.
 */
package unnamed;

public final class SchemaEncoderRegistry implements Encoder {
    public static final SchemaEncoderRegistry INSTANCE = new SchemaEncoderRegistry();

    static {
        ObjectUtils.freezeMap(ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(6, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(5, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(4, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(3, ObjectUtils.singletonMapD(MappedType.class, ObjectUtils.withIndex(2, ObjectUtils.singletonMapD(MappedType.class, new MappingArg(1)))))))))))));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) obj2;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
