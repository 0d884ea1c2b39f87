/*
 * Holds one shared encoder instance whose encode method never completes normally. On class load it
 * builds nested single-entry maps keyed by AnnotatedType and passes them to ObjectUtils.freezeMap.
 */
package unnamed;

public final class ConverterRegistry implements s44 {
    public static final ConverterRegistry INSTANCE = new ConverterRegistry();

    @Override
    public final void encode(Object obj, Object valueWriter) {
        // A null object raises NullPointerException, and any non-null object raises
        // ClassCastException.
        if (obj == null) {
            ValueWriter writer = (ValueWriter) valueWriter;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<AnnotatedType> cls = AnnotatedType.class;
        Class<AnnotatedType> cls2 = AnnotatedType.class;
        Class<AnnotatedType> cls3 = AnnotatedType.class;
        Class<AnnotatedType> cls4 = AnnotatedType.class;
        Class<AnnotatedType> cls5 = AnnotatedType.class;
        Class<AnnotatedType> cls6 = AnnotatedType.class;
        Class<AnnotatedType> cls7 = AnnotatedType.class;
        Class<AnnotatedType> cls8 = AnnotatedType.class;
        Class<AnnotatedType> cls9 = AnnotatedType.class;
        // The nesting runs from tag 10 on the outside down to tag 2, with ConstantEncoder(1)
        // innermost; every level uses the same AnnotatedType key.
        ObjectUtils.freezeMap(ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withTag(10, ObjectUtils.singletonMap(cls9, ObjectUtils.withTag(9, ObjectUtils.singletonMap(cls8, ObjectUtils.withTag(8, ObjectUtils.singletonMap(cls7, ObjectUtils.withTag(7, ObjectUtils.singletonMap(cls6, ObjectUtils.withTag(6, ObjectUtils.singletonMap(cls5, ObjectUtils.withTag(5, ObjectUtils.singletonMap(cls4, ObjectUtils.withTag(4, ObjectUtils.singletonMap(cls3, ObjectUtils.withTag(3, ObjectUtils.singletonMap(cls2, ObjectUtils.withTag(2, ObjectUtils.singletonMap(cls, new ConstantEncoder(1)))))))))))))))))))));
    }
}
