/*
 * A singleton ValueEncoder. Its static initializer passes MappedType, tag 2 and MappingArg(1) to
 * ObjectUtils.buildDescriptor. encode never returns normally: a null value throws
 * NullPointerException through throw null, and any other value throws ClassCastException.
 */
package unnamed;

public final class MetricsEncoderA implements ValueEncoder {
    public static final MetricsEncoderA INSTANCE = new MetricsEncoderA();

    static {
        Class<MappedType> type = MappedType.class;
        ObjectUtils.buildDescriptor(ObjectUtils.mappedSingletonMap(MappedType.class, ObjectUtils.mappedWithTag(2, ObjectUtils.mappedSingletonMap(type, new MappingArg(1)))));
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
