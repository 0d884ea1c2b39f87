/*
 * A singleton ValueEncoder. Its static initializer passes TaggedType to
 * ObjectUtils.buildDescriptor with tag 3 wrapped around tag 2 wrapped around ConstantEncoder(1).
 * encode never returns normally: null throws NullPointerException through throw null, and any
 * other value throws ClassCastException.
 */
package unnamed;

public final class MetricsEncoderB implements ValueEncoder {
    public static final MetricsEncoderB INSTANCE = new MetricsEncoderB();

    static {
        Class<TaggedType> type = TaggedType.class;
        Class<TaggedType> type2 = TaggedType.class;
        ObjectUtils.buildDescriptor(ObjectUtils.singletonMap(TaggedType.class, ObjectUtils.withTag(3, ObjectUtils.singletonMap(type2, ObjectUtils.withTag(2, ObjectUtils.singletonMap(type, new ConstantEncoder(1)))))));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // obj2 is cast first, so anything other than a CompoundValueWriter throws
            // ClassCastException before the NullPointerException.
            CompoundValueWriter writer = (CompoundValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
