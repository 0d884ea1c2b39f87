/*
 * Immutable pair of a and b whose toString prints them as text and offsetMapping, with equality
 * and hash both built from the two fields.
 */
package unnamed;

public final class hd6 {
   public final rn a;
   public final m54 b;

   public hd6(rn a, m54 b) {
      super();
      this.a = a;
      this.b = b;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      if (!(other instanceof hd6))
         return false;
      hd6 it = (hd6)other;
      // a is compared through ez2.b and b through its own equals, consistent with hashCode
      // combining them as 31 * a + b.
      if (!ez2.b(a, it.a)) {
         return false;
      }
      if (!b.equals(it.b)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = a.hashCode();
      result = 31 * result + b.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "TransformedText(text=" + a + ", offsetMapping=" + b + ")";
   }
}
