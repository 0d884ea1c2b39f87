/*
 * Singleton Encoder. Loading the class builds a frozen single-entry map from MappedType to
 * MappingArg(1).
 */
package unnamed;

public final class EventEncoder2 implements Encoder {
    public static final EventEncoder2 INSTANCE = new EventEncoder2();

    static {
        ObjectUtils.freezeMap(ObjectUtils.singletonMapD(MappedType.class, new MappingArg(1)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
