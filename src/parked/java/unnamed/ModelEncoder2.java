/*
 * Singleton encoder. Its static initializer builds descriptors for MappedType by wrapping
 * MappingArg(1), then tags 2, 3 and 4, with each wrap nested around the previous one before
 * finish.
 */
package unnamed;

public final class ModelEncoder2 implements s44 {
    public static final ModelEncoder2 INSTANCE = new ModelEncoder2();

    static {
        FieldDescriptors.finish(FieldDescriptors.wrap(MappedType.class, FieldDescriptors.withTag(4, FieldDescriptors.wrap(MappedType.class, FieldDescriptors.withTag(3, FieldDescriptors.wrap(MappedType.class, FieldDescriptors.withTag(2, FieldDescriptors.wrap(MappedType.class, new MappingArg(1)))))))));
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
