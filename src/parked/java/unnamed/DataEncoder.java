/*
 * Exposes one shared encoder instance. Its static block builds, through EncoderUtil, a descriptor
 * that wraps ProtoFieldValue(1) in tag 2 under ProtoField annotations.
 */
package unnamed;

public final class DataEncoder implements Encoder {
    public static final DataEncoder INSTANCE = new DataEncoder();

    static {
        Class<ProtoField> fieldType = ProtoField.class;
        EncoderUtil.build(EncoderUtil.annotate(ProtoField.class, EncoderUtil.withTag(2, EncoderUtil.annotate(fieldType, new ProtoFieldValue(1)))));
    }

    @Override
    public final void encode(Object type, Object obj) {
        if (type == null) {
            ValueWriter valuewriter = (ValueWriter) obj;
            throw null;
        }
        throw new ClassCastException();
    }
}
