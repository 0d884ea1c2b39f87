/*
 * Singleton Encoder that describes EncodedType at class load; encode throws NullPointerException
 * for a null value and ClassCastException for anything else.
 */
package unnamed;

public final class ZoneEncoder implements Encoder {
    public static final ZoneEncoder INSTANCE = new ZoneEncoder();

    static {
        ObjectUtils.build(ObjectUtils.describeWith(EncodedType.class, new EncoderStep(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ValueWriter writer = (ValueWriter) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
