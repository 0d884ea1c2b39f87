/*
 * Singleton Encoder whose static initializer nests singleton maps keyed by ProtoTag.class around
 * an innermost EncodedType(1), tags each outer level, and freezes the result.
 */
package unnamed;

public final class HistoryEncoder implements Encoder {

    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            ValueWriter writer = (ValueWriter)output;
            // throw null raises a NullPointerException, so a null value ends here, while any
            // non-null value gets the ClassCastException below.
            throw null;
        }
        throw new ClassCastException();
    }

    // nested descriptors for tags 1 to 3
    static {
        NavSafeArgs.freezeMap(
                NavSafeArgs.singletonMapH(ProtoTag.class, NavSafeArgs.withTag(3,
                NavSafeArgs.singletonMapH(ProtoTag.class, NavSafeArgs.withTag(2,
                NavSafeArgs.singletonMapH(ProtoTag.class, new EncodedType(1)))))));
    }

    public static final HistoryEncoder INSTANCE;
    static {
        // Static blocks run in textual order, so the tag maps are built before INSTANCE is
        // assigned.
        HistoryEncoder encoder = new HistoryEncoder();
        INSTANCE = encoder;
    }

}
