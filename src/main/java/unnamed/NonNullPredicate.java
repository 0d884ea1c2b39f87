/*
 * Accepts any non-null value and rejects null, through the raw Predicate interface.
 */
package unnamed;

import java.util.function.Predicate;

public final class NonNullPredicate implements Predicate {
   @Override
   public final boolean test(final Object value) {
      return value != null;
   }
}
