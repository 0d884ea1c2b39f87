/*
 * Immutable triple of option, style and color identifiers with value equality over all three
 * fields. The four-argument constructor can blank chosen fields through a bit mask before it
 * delegates to the three-argument constructor.
 */
package unnamed;

import java.util.Objects;

public final class CurrentSelected {

    public final String optionId;
    public final String styleId;
    public final String colorId;


   public CurrentSelected(String optionId, String styleId, String colorId) {
       this.optionId = optionId;
       this.styleId = styleId;
       this.colorId = colorId;
   }

   /**
    * Each set bit in defaults replaces one argument with the empty string: 1 for optionId, 2 for
    * styleId, 4 for colorId. For example, defaults 5 (binary 101) keeps styleId and blanks
    * optionId and colorId, and defaults 0 keeps all three.
    */
   public CurrentSelected(String optionId, String styleId, String colorId, int defaults) {
      this((defaults & 1) != 0 ? "" : optionId, (defaults & 2) != 0 ? "" : styleId, (defaults & 4) != 0 ? "" : colorId);
   }

   /**
    * Two instances are equal when all three fields match under Objects.equals, checked in field
    * order.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurrentSelected)) {
         return false;
      } else {
         CurrentSelected selected = (CurrentSelected)other;
         if (!Objects.equals(this.optionId, selected.optionId)) {
            return false;
         } else if (!Objects.equals(this.styleId, selected.styleId)) {
            return false;
         } else {
            return Objects.equals(this.colorId, selected.colorId);
         }
      }
   }

   /**
    * Combines the three field hashes as ((option * 31) + style) * 31 + color, so instances that
    * are equal under equals get equal hashes.
    */
   @Override
   public int hashCode() {
      int hash = this.optionId.hashCode();
      return (hash * 31 + this.styleId.hashCode()) * 31 + this.colorId.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CurrentSelected(optionId=");
      builder.append(this.optionId);
      builder.append(", styleId=");
      builder.append(this.styleId);
      builder.append(", colorId=");
      builder.append(this.colorId);
      builder.append(')');
      return builder.toString();
   }
}
