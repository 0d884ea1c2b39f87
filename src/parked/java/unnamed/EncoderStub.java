/*
 * Payload encoder singleton whose encode never returns normally: a null input ends in an exception
 * and any other input in ClassCastException.
 */
package unnamed;

public final class EncoderStub implements PayloadEncoder {
    public static final EncoderStub INSTANCE = new EncoderStub();

    static {
        Class<EncodedType> type = EncodedType.class;
        // Builds and freezes a map keyed by EncodedType.class that wraps an EncoderStep(1) under
        // tag 2.
        ObjectUtils.freezeMap(ObjectUtils.singletonMapH(EncodedType.class, ObjectUtils.withTag(2, ObjectUtils.singletonMapH(type, new EncoderStep(1)))));
    }

    @Override
    public final void encode(Object obj, Object writer) {
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
