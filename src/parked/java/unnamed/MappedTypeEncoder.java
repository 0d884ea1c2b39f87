package unnamed;

public final class MappedTypeEncoder implements s44 {

    public final static MappedTypeEncoder INSTANCE;

    static {
        MappedTypeEncoder instance = new MappedTypeEncoder();
        INSTANCE = instance;
        // Nests four singleton mapping maps keyed by MappedType.class. MappingArg(1) is innermost,
        // withMappingIndex 2, 3 and 4 wrap it outward, and the outermost map goes to
        // ObjectUtils.freezeMap.
        ObjectUtils.freezeMap(ObjectUtils.singletonMappingMap(MappedType.class, ObjectUtils.withMappingIndex(4, ObjectUtils.singletonMappingMap(MappedType.class, ObjectUtils.withMappingIndex(3, ObjectUtils.singletonMappingMap(MappedType.class, ObjectUtils.withMappingIndex(2, ObjectUtils.singletonMappingMap(MappedType.class, new MappingArg(1)))))))));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
