/*
 * Singleton encoder whose static block freezes a two-level FieldTag map, with tag 2 wrapping a
 * FieldTagValue of 1, the same pattern as the twelve-level multi-field encoder.
 */
package unnamed;

public final class ZcSingleEncoder implements Encoder {
    public static final ZcSingleEncoder INSTANCE = new ZcSingleEncoder();

    static {
        Class<FieldTag> keyType = FieldTag.class;
        MapKt.freezeMap(MapKt.singletonMapH(FieldTag.class, MapKt.withTag(2, MapKt.singletonMapH(keyType, new FieldTagValue(1)))));
    }

    @Override
    public final void encode(Object zcSingle, Object valuesWriter) {
        if (zcSingle == null) {
            ValueWriter writer = (ValueWriter) valuesWriter;
            throw null;
        }
        throw new ClassCastException();
    }
}
