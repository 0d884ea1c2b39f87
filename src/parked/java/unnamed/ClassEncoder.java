package unnamed;

/**
 * Encoder singleton that writes nothing. A null value raises NullPointerException through throw
 * null, and any other value raises ClassCastException.
 */
public final class ClassEncoder implements Encoder {
   public static final ClassEncoder INSTANCE = new ClassEncoder();


   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
          ValueWriter writer = (ValueWriter) context;
          throw null;
      }

      throw new ClassCastException();
   }

   static {
      Class<MappedType> type = MappedType.class;
      Class<MappedType> type1 = MappedType.class;
      // Builds a frozen nested map keyed by MappedType, with indexes 3 and 2 wrapping
      // MappingArg(1).
      ObjectUtils.freezeMap(ObjectUtils.singletonMapD(MappedType.class,
              ObjectUtils.withIndex(3, ObjectUtils.singletonMapD(type1,
                      ObjectUtils.withIndex(2, ObjectUtils.singletonMapD(type,
                              new MappingArg(1)))))));

   }
}
