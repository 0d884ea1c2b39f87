/*
 * Holds a single shared encoder whose static initializer installs a chain of field descriptors,
 * tags 1 to 8, each bound to AnnotatedType.
 */
package unnamed;

public final class EncoderRegistry implements Encoder {
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    static {
        Class<AnnotatedType> tag1Type = AnnotatedType.class;
        Class<AnnotatedType> tag2Type = AnnotatedType.class;
        Class<AnnotatedType> tag3Type = AnnotatedType.class;
        Class<AnnotatedType> tag4Type = AnnotatedType.class;
        Class<AnnotatedType> tag5Type = AnnotatedType.class;
        Class<AnnotatedType> tag6Type = AnnotatedType.class;
        Class<AnnotatedType> tag7Type = AnnotatedType.class;
        // The chain is built inside out: ConstantEncoder(1) sits at the centre, and each withTag
        // call wraps it with the next tag, from 2 up to 8.
        DescriptorChain.install(DescriptorChain.bind(AnnotatedType.class,
                DescriptorChain.withTag(8,
                DescriptorChain.bind(tag7Type,
                DescriptorChain.withTag(7,
                DescriptorChain.bind(tag6Type,
                DescriptorChain.withTag(6,
                DescriptorChain.bind(tag5Type,
                DescriptorChain.withTag(5,
                DescriptorChain.bind(tag4Type,
                DescriptorChain.withTag(4,
                DescriptorChain.bind(tag3Type,
                DescriptorChain.withTag(3,
                DescriptorChain.bind(tag2Type,
                DescriptorChain.withTag(2,
                DescriptorChain.bind(tag1Type, new ConstantEncoder(1)))))))))))))))));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null first argument reaches throw null, which raises NullPointerException, and any
        // other value raises ClassCastException, so encode never returns normally.
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
