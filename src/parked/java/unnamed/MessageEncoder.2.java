/*
 * Singleton Encoder; its static block builds a descriptor from FieldTag properties with tags 5, 4
 * and 3 and ignores the returned value.
 */
package unnamed;

public final class MessageEncoder implements Encoder {
   public static final MessageEncoder INSTANCE = new MessageEncoder();

   static {
      Class<FieldTag> tagClass = FieldTag.class;
      Class<FieldTag> tagClass2 = FieldTag.class;
      Descriptors.build(Descriptors.withProperty(FieldTag.class, Descriptors.withTag(5, Descriptors.withProperty(tagClass2, Descriptors.withTag(4, Descriptors.withProperty(tagClass, new TagValue(3)))))));
   }

   @Override
   public final void encode(final Object value, final Object context) {
      // A null value ends in a NullPointerException from throw null, and every other value in a
      // ClassCastException, so encode never returns normally.
      if (value == null) {
         ValueWriter writer = (ValueWriter) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
