/*
 * Singleton encoder whose encode never returns normally. A null value throws NullPointerException
 * through throw null, and any other value throws ClassCastException.
 */
package unnamed;

public final class ObjectEncoder implements Encoder {
    public static final ObjectEncoder INSTANCE = new ObjectEncoder();

    static {
        MapHelper.wrap(MapHelper.entry(MappedType.class, new MappingArg(1)));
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
