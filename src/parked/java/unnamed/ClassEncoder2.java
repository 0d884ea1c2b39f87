package unnamed;

/**
 * Every call to encode throws: NullPointerException for a null value, ClassCastException
 * otherwise. Nothing is ever written.
 */
public final class ClassEncoder2 implements Encoder {
    public static final ClassEncoder2 INSTANCE = new ClassEncoder2();

    static {
        ObjectUtils.freezeMap(ObjectUtils.singletonMapH(EncodedType.class, new EncoderStep(1)));
    }

    // Only a null value with a ValueWriter reaches the throw; any other value is rejected.
    @Override // unnamed.Encoder
    public final void encode(Object value, Object writer) {
        if (value == null) {
            ValueWriter valueWriter = (ValueWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
