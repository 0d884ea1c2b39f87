/*
 * Singleton encoder whose encode always throws: throw null raises a NullPointerException for a
 * null object, and any other object gets a ClassCastException.
 */
package unnamed;

public final class ThrowingEncoder4 implements s44 {
   public static final ThrowingEncoder4 INSTANCE;

   static {
      Class<MappedType> type = MappedType.class;
      INSTANCE = new ThrowingEncoder4();
      pr6.q(pr6.h(MappedType.class, pr6.l(2, pr6.h(type, new d87(1)))));
   }

   @Override
   public final void encode(Object object, Object writer) {
      if (object == null) {
         t44 context = (t44) writer;
         throw null;
      }
      throw new ClassCastException();
   }
}
