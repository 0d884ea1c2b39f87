/*
 * Singleton Encoder whose static block chains ObjectUtils calls and discards the result.
 */
package unnamed;

public final class TypeAdapterEncoder implements Encoder {
    public static final TypeAdapterEncoder INSTANCE = new TypeAdapterEncoder();

    static {
        Class<MappedType> firstType = MappedType.class;
        Class<MappedType> secondType = MappedType.class;
        Class<MappedType> thirdType = MappedType.class;
        // The chain is built innermost first: MappingArg(1), then indices 2, 3 and 4, each paired
        // with MappedType, and finish is called on the whole.
        ObjectUtils.finish(ObjectUtils.withType(MappedType.class, ObjectUtils.withIndex(4, ObjectUtils.withType(thirdType,
                ObjectUtils.withIndex(3, ObjectUtils.withType(secondType, ObjectUtils.withIndex(2,
                        ObjectUtils.withType(firstType, new MappingArg(1)))))))));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
