/*
 * Encoder singleton whose encode accepts no value. A null value ends in a NullPointerException,
 * because throwing null raises one, and any other value raises ClassCastException. Class
 * initialization builds and seals a nested mapping structure.
 */
package unnamed;

public final class ClassEncoder3 implements Encoder {
    public static final ClassEncoder3 INSTANCE = new ClassEncoder3();

    static {
        Class<MappedType> firstType = MappedType.class;
        Class<MappedType> secondType = MappedType.class;
        Class<MappedType> thirdType = MappedType.class;
        Class<MappedType> fourthType = MappedType.class;
        Class<MappedType> fifthType = MappedType.class;
        Class<MappedType> sixthType = MappedType.class;
        // Nests six single-entry maps keyed by MappedType.class, with mapping number 7 at the
        // outside down to MappingArg(1) innermost.
        ObjectUtils.seal(ObjectUtils.singletonMap(MappedType.class,
                ObjectUtils.newMapping(7,
                ObjectUtils.singletonMap(sixthType,
                ObjectUtils.newMapping(6,
                ObjectUtils.singletonMap(fifthType, ObjectUtils.newMapping(5, ObjectUtils.singletonMap(fourthType, ObjectUtils.newMapping(4, ObjectUtils.singletonMap(thirdType, ObjectUtils.newMapping(3, ObjectUtils.singletonMap(secondType, ObjectUtils.newMapping(2, ObjectUtils.singletonMap(firstType, new MappingArg(1)))))))))))))));
    }

    @Override
    public final void encode(Object value, Object target) {
        if(value == null) {
            ValueWriter writer = (ValueWriter)target;
            // The cast of target comes before the throw, so a non-ValueWriter target gives
            // ClassCastException instead.
            throw null;
        }

        throw new ClassCastException();
    }
}
