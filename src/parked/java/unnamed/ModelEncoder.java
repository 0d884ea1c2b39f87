/*
 * Singleton Encoder. Its static block creates INSTANCE and freezes a nested singleton map keyed by
 * MappedType, built through ObjectUtils. encode throws for every input.
 */
package unnamed;

public final class ModelEncoder implements Encoder {
  public static final ModelEncoder INSTANCE;

  static {
    ModelEncoder modelEncoder = new ModelEncoder();
    INSTANCE = modelEncoder;

    Class<?> cls = MappedType.class;
    ObjectUtils.freezeMap(ObjectUtils.singletonMapOf(cls, ObjectUtils.tagged(2, ObjectUtils.singletonMapOf(cls, new MappingArg(1)))));
  }

  @Override
  public void encode(Object obj, Object obj2) {
    if (obj == null) {
      ValueWriter writer = (ValueWriter) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
