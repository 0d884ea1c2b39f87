/*
 * Keeps one shared encoder in INSTANCE, created in the static initializer.
 */
package unnamed;

public final class AnnotatedTypeEncoder implements s44 {

    public final static AnnotatedTypeEncoder INSTANCE;

    static {
        AnnotatedTypeEncoder instance = new AnnotatedTypeEncoder();
        INSTANCE = instance;
        // Builds maps nested ten levels deep, each a singleton keyed by AnnotatedType.class. The
        // innermost map holds ConstantEncoder(1), and each outer level wraps the next in
        // withConstantIndex, with indices 2 up to 10 from the inside out. The outermost map is
        // then passed to ObjectUtils.freezeMap.
        ObjectUtils.freezeMap(ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withConstantIndex(10, ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withConstantIndex(9, ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withConstantIndex(8, ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withConstantIndex(7, ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withConstantIndex(6, ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withConstantIndex(5, ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withConstantIndex(4, ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withConstantIndex(3, ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withConstantIndex(2, ObjectUtils.singletonMap(AnnotatedType.class, new ConstantEncoder(1)))))))))))))))))))));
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
