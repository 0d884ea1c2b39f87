/*
 * Singleton encoder. Its static block builds a map keyed by FieldTag that is nested twelve levels
 * deep and freezes it. The tags run from 1 at the innermost level to 12 at the outermost. encode
 * casts its second argument to a value writer only when the first argument is null.
 */
package unnamed;

public final class ZcMultiEncoder implements Encoder {
    public static final ZcMultiEncoder INSTANCE = new ZcMultiEncoder();

    static {
        Class<FieldTag> keyType1 = FieldTag.class;
        Class<FieldTag> keyType2 = FieldTag.class;
        Class<FieldTag> keyType3 = FieldTag.class;
        Class<FieldTag> keyType4 = FieldTag.class;
        Class<FieldTag> keyType5 = FieldTag.class;
        Class<FieldTag> keyType6 = FieldTag.class;
        Class<FieldTag> keyType7 = FieldTag.class;
        Class<FieldTag> keyType8 = FieldTag.class;
        Class<FieldTag> keyType9 = FieldTag.class;
        Class<FieldTag> keyType10 = FieldTag.class;
        Class<FieldTag> keyType11 = FieldTag.class;
        // Read inside out: FieldTagValue(1) is wrapped under keyType1, then tagged 2 and wrapped
        // under keyType2, and so on up to tag 12 under FieldTag.class; all eleven keyType locals
        // are FieldTag.class.
        MapKt.freezeMap(MapKt.singletonMapH(FieldTag.class,
                MapKt.withTag(12,
                MapKt.singletonMapH(keyType11,
                MapKt.withTag(11,
                MapKt.singletonMapH(keyType10,
                MapKt.withTag(10,
                MapKt.singletonMapH(keyType9,
                MapKt.withTag(9,
                MapKt.singletonMapH(keyType8,
                MapKt.withTag(8,
                MapKt.singletonMapH(keyType7,
                MapKt.withTag(7,
                MapKt.singletonMapH(keyType6,
                MapKt.withTag(6,
                MapKt.singletonMapH(keyType5,
                MapKt.withTag(5,
                MapKt.singletonMapH(keyType4,
                MapKt.withTag(4,
                MapKt.singletonMapH(keyType3,
                MapKt.withTag(3,
                MapKt.singletonMapH(keyType2,
                MapKt.withTag(2,
                MapKt.singletonMapH(keyType1, new FieldTagValue(1)))))))))))))))))))))))));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter writer = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
