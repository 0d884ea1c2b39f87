/*
 * Static holder for one AutoSizeHelper built with 20. Its target is created through createDeferred
 * only when PlatformCheck.isAvailable() is true, and is null otherwise.
 */
package unnamed;

public final class PoolHolder {
   public static final AutoSizeHelper pool;

   static {
      AutoSizeHelper poolTmp = new AutoSizeHelper(20);
      poolTmp.target = PlatformCheck.isAvailable() ? poolTmp.createDeferred() : null;
      pool = poolTmp;
   }
}
