/*
 * Encoder whose encode method always throws: a null value gives a NullPointerException through
 * throw null, and any other value gives a ClassCastException. Class initialisation also builds a
 * nested AnnotatedType descriptor with tags 3 and 2 around a ConstantEncoder(1).
 */
package unnamed;

public final class ThrowingEncoder implements Encoder {

    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        Class<AnnotatedType> annotatedTypeClass = AnnotatedType.class;
        Class<AnnotatedType> annotatedTypeClass2 = AnnotatedType.class;
        DescriptorBuilder.build(DescriptorBuilder.withType(AnnotatedType.class,
                DescriptorBuilder.withTag(3, DescriptorBuilder.withType(annotatedTypeClass2,
                        DescriptorBuilder.withTag(2, DescriptorBuilder.withType(annotatedTypeClass, new ConstantEncoder(1)))))));
    }

    @Override
    public final void encode(Object parent, Object ctx) {
        if (parent == null) {
            ValueWriter writer = (ValueWriter) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
