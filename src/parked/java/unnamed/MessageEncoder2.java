/*
 * Exposes a shared Encoder whose static setup builds a frozen map nesting ConstantEncoder(1) under
 * AnnotatedType keys tagged 2, 3, 4 and 5 from the inside out.
 */
package unnamed;

public final class MessageEncoder2 implements Encoder {
    public static final MessageEncoder2 INSTANCE = new MessageEncoder2();

    static {
        ObjectUtils.freezeMap(ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withTag(5, ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withTag(4, ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withTag(3, ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withTag(2, ObjectUtils.singletonMap(AnnotatedType.class, new ConstantEncoder(1)))))))))));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        // Each call ends in an exception: throw null raises NullPointerException for a null first
        // argument, and anything else raises ClassCastException.
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
