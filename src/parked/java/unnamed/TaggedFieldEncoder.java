/*
 * Singleton ValueEncoder whose static block builds a nested field-tag description at class load.
 */
package unnamed;

public final class TaggedFieldEncoder implements ValueEncoder {
    public static final TaggedFieldEncoder INSTANCE = new TaggedFieldEncoder();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> tagClass2 = FieldTag.class;
        // Built from the inside out: FieldTagValue(1) is wrapped with a FieldTag annotation, then
        // tag 2 and another annotation, then tag 3 and a final annotation.
        ObjectUtils.build(
                ObjectUtils.withAnnotation(
                        FieldTag.class,
                        ObjectUtils.withTag(
                                3,
                                ObjectUtils.withAnnotation(
                                        tagClass2,
                                        ObjectUtils.withTag(
                                                2,
                                                ObjectUtils.withAnnotation(
                                                        tagClass,
                                                        new FieldTagValue(1)))))));
    }

    @Override
    public void encode(Object o,  Object encoder) {
        // A null value raises NullPointerException through throw null, and any other value raises
        // ClassCastException, so encode never completes normally.
        if (o == null) {
            ValueWriter mapValueWriter = (ValueWriter) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
