/*
 * Item carrying a string tag; getType always returns one fixed constant.
 */
package unnamed;

public final class TypedKey implements TypedItem {
   public final String tag;

   public TypedKey(String tag) {
      this.tag = tag;
   }

   @Override
   public final int getType() {
      return 1852994675;
   }
}
