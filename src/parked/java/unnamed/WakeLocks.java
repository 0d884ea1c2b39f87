/*
 * Creates partial wake locks for background work. Each tag is prefixed with "WorkManager: ", and
 * each lock is recorded with its tag in a shared store.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLocks {
   public static final int DEFAULT_FLAGS = 0;

   static {
      LogTags.create("WakeLocks");
   }

   public static final PowerManager.WakeLock createWakeLock(Context context, String tag) {
      // These getClass calls act as null checks on the context and on the service.
      context.getClass();
      // The lookup goes through the application context; "power" is the power manager service
      // name.
      Object service = context.getApplicationContext().getSystemService("power");
      service.getClass();
      PowerManager manager = (PowerManager)service;
      StringBuilder builder = new StringBuilder("WorkManager: ");
      builder.append(tag);
      String lockTag = builder.toString();
      // A partial wake lock keeps the CPU running while the screen may be off.
      PowerManager.WakeLock wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, lockTag);
      // The store is updated only while holding its lock, so concurrent creators do not race.
      synchronized (WeakViewStore.LOCK) {
         WeakViewStore.INSTANCE.put(wakeLock, lockTag);
      }
      wakeLock.getClass();
      return wakeLock;
   }
}
