/*
 * Stateless encoder exposed as a single shared INSTANCE. Its static block freezes a map that nests
 * four constant encoders, numbered 4 down to 1, each keyed by AnnotatedType.
 */
package unnamed;

public final class ObjectEncoderSingleton implements Encoder {
    public static final ObjectEncoderSingleton INSTANCE = new ObjectEncoderSingleton();

    static {
        Class<AnnotatedType> innermost = AnnotatedType.class;
        Class<AnnotatedType> inner = AnnotatedType.class;
        Class<AnnotatedType> middle = AnnotatedType.class;
        // Each level wraps the next: the encoder built with 4 holds a one-entry map whose value is
        // the encoder built with 3, and so on down to ConstantEncoder(1).
        ObjectUtils.freezeMap(
                ObjectUtils.singletonMap(AnnotatedType.class,
                        ObjectUtils.newConstantEncoder(4,
                                ObjectUtils.singletonMap(middle,
                                        ObjectUtils.newConstantEncoder(3,
                                                ObjectUtils.singletonMap(inner,
                                                        ObjectUtils.newConstantEncoder(2,
                                                                ObjectUtils.singletonMap(innermost,
                                                                        new ConstantEncoder(1)))))))));
    }

    @Override
    public final void encode(Object msg, Object writer) {
        // Both paths end in an exception: a null msg throws NullPointerException through throw
        // null, and any other msg throws ClassCastException.
        if (msg == null) {
            ValueWriter valueWriter = (ValueWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
