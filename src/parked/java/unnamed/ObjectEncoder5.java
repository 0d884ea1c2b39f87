/*
 * Provides one shared Encoder whose encode method always throws; loading the class first nests
 * four ProtoTag maps and passes them to ObjectUtils.freezeMap.
 */
package unnamed;

public final class ObjectEncoder5 implements Encoder {
    public static final ObjectEncoder5 INSTANCE = new ObjectEncoder5();

    static {
        // This builds a chain of four ProtoTag entries tagged 1 to 4, with the innermost entry
        // tagged 1.
        Class<ProtoTag> first = ProtoTag.class;
        Class<ProtoTag> second = ProtoTag.class;
        Class<ProtoTag> third = ProtoTag.class;
        ObjectUtils.freezeMap(ObjectUtils.singletonMapD(ProtoTag.class, ObjectUtils.newMappedType(4, ObjectUtils.singletonMapD(third, ObjectUtils.newMappedType(3, ObjectUtils.singletonMapD(second, ObjectUtils.newMappedType(2, ObjectUtils.singletonMapD(first, new MappedType(1)))))))));
    }

    @Override
    public final void encode(Object paramObject, Object paramObject2) {
        // With a null first argument, a second argument that is not a ValueWriter raises
        // ClassCastException at the cast; otherwise throw null raises NullPointerException.
        if(paramObject == null) {
            ValueWriter writer = (ValueWriter) paramObject2;
            throw null;
        }
        // Any non-null first argument ends here.
        throw new ClassCastException();
    }
}
