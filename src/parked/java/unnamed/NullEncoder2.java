/*
 * Provides a singleton encoder whose static block builds a descriptor tagged 1 to 3 for
 * EncodedType and discards it. encode never returns: a null object throws NullPointerException
 * through throw null, and any other object throws ClassCastException.
 */
package unnamed;

public final class NullEncoder2 implements Encoder
{
    public static final NullEncoder2 INSTANCE;
    
    static {
        INSTANCE = new NullEncoder2();
        final Class<EncodedType> tClass2 = EncodedType.class;
        final Class<EncodedType> tClass3 = EncodedType.class;
        ObjectUtils.build(ObjectUtils.withType(EncodedType.class, ObjectUtils.withTag(3, ObjectUtils.withType(tClass3, ObjectUtils.withTag(2, ObjectUtils.withType(tClass2, new EncoderStep(1)))))));
    }
    
    @Override
    public final void encode(final Object obj, final Object obj2) {
        if (obj == null) {
            final ValueWriter writer = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
