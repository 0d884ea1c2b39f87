/*
 * Singleton Encoder whose static initializer nests singleton maps keyed by ProtoTag.class, tagging
 * each level from 2 to 7 around an innermost EncodedType(1), then freezes the outermost map.
 */
package unnamed;

public final class TypeMapEncoder implements Encoder {
    public static final TypeMapEncoder INSTANCE;

    // nested descriptors for tags 1 to 7
    static {
        NavSafeArgs.freezeMap(
                NavSafeArgs.singletonMapH(ProtoTag.class, NavSafeArgs.withTag(7,
                NavSafeArgs.singletonMapH(ProtoTag.class, NavSafeArgs.withTag(6,
                NavSafeArgs.singletonMapH(ProtoTag.class, NavSafeArgs.withTag(5,
                NavSafeArgs.singletonMapH(ProtoTag.class, NavSafeArgs.withTag(4,
                NavSafeArgs.singletonMapH(ProtoTag.class, NavSafeArgs.withTag(3,
                NavSafeArgs.singletonMapH(ProtoTag.class, NavSafeArgs.withTag(2,
                NavSafeArgs.singletonMapH(ProtoTag.class, new EncodedType(1)))))))))))))));
    }

    @Override
    public final void encode(Object value, Object valueType) {
        if (value == null) {
            ValueWriter output = (ValueWriter)valueType;
            // throw null raises a NullPointerException for a null value, and any non-null value
            // gets the ClassCastException below.
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // This block comes after the map-building block, and Java runs static blocks in order, so
        // the maps are built before INSTANCE is assigned.
        INSTANCE = new TypeMapEncoder();
    }

}
