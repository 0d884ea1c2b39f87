/*
 * Encoder that never returns normally: a null value casts encoder to ValueWriter and then reaches
 * throw null, which raises NullPointerException; any other value raises ClassCastException.
 * INSTANCE is a shared instance.
 */
package unnamed;

public final class NullObjectEncoder implements TypedEncoder {
    public static final NullObjectEncoder INSTANCE = new NullObjectEncoder();
    public NullObjectEncoder() {}

    static {
        MapHelper.freezeMap(MapHelper.singletonMapD(MappedType.class, new MappingArg(1)));
    }

    @Override
    public final void encode(Object whatEncode, Object encoder) {
        if (whatEncode == null) {
            // throws a ClassCastException if encoder is not a ValueWriter instance.
            ValueWriter writer = (ValueWriter) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
