/*
 * Shared RecordEncoder instance. Its class setup pairs EventRecord with an EncoderStep, and encode
 * throws on both branches, so it never returns normally.
 */
package unnamed;

public final class EncoderSingleton implements RecordEncoder {
    public static final EncoderSingleton INSTANCE = new EncoderSingleton();

    static {
        ObjectUtils.freezeMap(ObjectUtils.singletonMapH(EventRecord.class, new EncoderStep(1)));
    }

    @Override
    public final void encode(Object encoder, Object value) {
        if (encoder == null) {
            ValueWriter out = (ValueWriter) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
