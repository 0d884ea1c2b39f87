package unnamed;

public final class ObjectEncoder6 implements Encoder {
    public static final ObjectEncoder6 INSTANCE = new ObjectEncoder6();

    // Always fails: a null value throws a NullPointerException, any other value a ClassCastException.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // The cast runs before the throw, so a second argument that is not a ValueWriter fails
            // with ClassCastException first.
            ValueWriter writer = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load, after INSTANCE has been created.
        ObjectUtils.freezeMap(ObjectUtils.singletonMapD(MappedType.class, new MappingArg(1)));
    }
}
