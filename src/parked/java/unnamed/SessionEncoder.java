/*
 * Singleton Encoder whose static block builds a MappedType description once at class load. encode
 * accepts no value: a null value ends in a NullPointerException from throw null, and any other in
 * a ClassCastException.
 */
package unnamed;

public final class SessionEncoder implements Encoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        ObjectUtils.build(ObjectUtils.describe(MappedType.class, ObjectUtils.withTag(2, ObjectUtils.describe(MappedType.class, new MappingArg(1)))));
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
