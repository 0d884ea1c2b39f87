/*
 * Empty list multimap over the empty map with size 0; deserialized copies are replaced by the
 * shared EMPTY instance.
 */
package unnamed;

public final class EmptyImmutableSet2 extends ListMultimapBase {
   public static final EmptyImmutableSet2 EMPTY = new EmptyImmutableSet2(ImmutableMapBase.EMPTY, 0);
   private static final long serialVersionUID = 0L;

   private Object readResolve() {
      return EMPTY;
   }

   public EmptyImmutableSet2(ImmutableMapBase map, int size) {
      super(map, size);
   }
}
