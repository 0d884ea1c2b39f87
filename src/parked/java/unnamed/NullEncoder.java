/*
 * Singleton encoder whose static block builds a frozen map from EncodedType to an encoder step.
 * encode ends by throwing in every case.
 */
package unnamed;

public final class NullEncoder implements Encoder {

   public static final NullEncoder INSTANCE;

   static {
      INSTANCE = new NullEncoder();
      Class<EncodedType> type = EncodedType.class;
      ObjectUtils.freezeMap(ObjectUtils.singletonMapH(EncodedType.class, ObjectUtils.newEncoderStep(2, ObjectUtils.singletonMapH(type, new EncoderStep(1)))));
   }

   @Override
   public final void encode(Object value, Object context) {
      // A null value reaches throw null, which raises NullPointerException; any other value raises
      // ClassCastException.
      if (value == null) {
         ValueWriter writer = (ValueWriter) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
