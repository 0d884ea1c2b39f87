/*
 * Singleton encoder whose encode never returns: null input throws NullPointerException, and any
 * other input throws ClassCastException. The static block registers a tagged descriptor for
 * MappedType.
 */
package unnamed;

public final class StrictEncoder implements ValueEncoder {
    public static final StrictEncoder INSTANCE = new StrictEncoder();

    static {
        Class<MappedType> cls = MappedType.class;
        DescriptorUtil.finish(DescriptorUtil.annotate(MappedType.class, DescriptorUtil.tagged(2, DescriptorUtil.annotate(cls, new FieldTag(1)))));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
