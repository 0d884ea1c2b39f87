/*
 * Encoder that ends in an exception on every path: a null value throws NullPointerException after
 * the writer is cast to ValueWriter, and any other value throws ClassCastException.
 */
package unnamed;

public final class SerializerRegistrar implements Encoder {
    public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

    @Override
    public final void encode(Object value, Object writer2) {
        if(value == null) {
            ValueWriter writer = (ValueWriter) writer2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Nests three singleton maps keyed by AnnotatedType, tagged 3 and 2 around a
        // ConstantEncoder(1), and freezes the result.
        ObjectUtils.freezeMap(ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withTag(3, ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.withTag(2, ObjectUtils.singletonMap(AnnotatedType.class, new ConstantEncoder(1)))))));
    }
}
