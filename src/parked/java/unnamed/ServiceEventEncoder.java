/*
 * Encoder singleton whose static block builds a nested tagged map keyed by AnnotatedType, with
 * tags 3 and 2 around a ConstantEncoder of 1, and passes it to freezeMap. encode throws for every
 * input: a NullPointerException for null and a ClassCastException otherwise.
 */
package unnamed;

public final class ServiceEventEncoder implements Encoder {
    public static final ServiceEventEncoder INSTANCE = new ServiceEventEncoder();

    static {
        Class<AnnotatedType> typeForTag1 = AnnotatedType.class;
        Class<AnnotatedType> typeForTag2 = AnnotatedType.class;
        ObjectUtils.freezeMap(ObjectUtils.singletonMap(AnnotatedType.class, ObjectUtils.taggedMap(3, ObjectUtils.singletonMap(typeForTag2, ObjectUtils.taggedMap(2, ObjectUtils.singletonMap(typeForTag1, new ConstantEncoder(1)))))));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            ValueWriter writer = (ValueWriter) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
