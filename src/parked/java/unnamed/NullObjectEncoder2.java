/*
 * Encoder singleton whose encode method throws for every input, raising ClassCastException when
 * the value is non-null. A static initializer builds and freezes a single-entry map keyed by
 * AnnotatedType.
 */
package unnamed;

public final class NullObjectEncoder2 implements Encoder {
    public static final NullObjectEncoder2 INSTANCE = new NullObjectEncoder2();

    @Override
    public final void encode(Object value, Object object) {
        if (value == null) {
            ValueWriter writer = (ValueWriter) object;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ObjectUtils.freezeMap(ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withIndex(2, ObjectUtils.singletonMap(AnnotatedType.class, new ConstantEncoder(1)))));
    }
}
