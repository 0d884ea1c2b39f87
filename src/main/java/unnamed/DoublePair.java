/*
 * Immutable holder for two doubles, set once in the constructor.
 */
package unnamed;

public final class DoublePair {
   public final double first;
   public final double second;

   public DoublePair(double first, double second) {
      this.first = first;
      this.second = second;
   }
}
