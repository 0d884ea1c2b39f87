/*
 * Encoder whose static block builds an EncodedType descriptor nesting tags 2, 3 and 4 around step
 * 1. encode throws on every input: a null value throws a NullPointerException after casting target
 * to EncoderContext, and any other value throws a ClassCastException.
 */
package unnamed;

public final class TypedNullEncoderAlt implements Encoder {
    public static final TypedNullEncoderAlt INSTANCE = new TypedNullEncoderAlt();

    static {
        Class<EncodedType> innerType = EncodedType.class;
        Class<EncodedType> middleType = EncodedType.class;
        Class<EncodedType> outerType = EncodedType.class;
        ObjectUtils.build(ObjectUtils.annotate(EncodedType.class, ObjectUtils.tag(4, ObjectUtils.annotate(outerType, ObjectUtils.tag(3, ObjectUtils.annotate(middleType, ObjectUtils.tag(2, ObjectUtils.annotate(innerType, new EncoderStep(1)))))))));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            EncoderContext context = (EncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
