package unnamed;

public final class ThrowingEncoder2 implements ValueEncoder {
    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

    static {
        ObjectUtils.freezeMap(
                ObjectUtils.singletonMap(MappedType.class, new MappingArg(1))
        );
    }

    @Override
    public final void encode(Object entry, Object obj) {
        // Encoding never succeeds: a null entry fails after the writer cast, any other entry is rejected.
        if (entry == null) {
            ValueWriter writer =
                    (ValueWriter) obj;
            throw null;
        }
        throw new ClassCastException();
    }
}
