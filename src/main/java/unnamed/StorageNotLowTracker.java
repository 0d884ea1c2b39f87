/*
 * Loading the class sets STATE to 0 and builds a WorkManager log tag for StorageNotLowTracker.
 */
package unnamed;

public abstract class StorageNotLowTracker {
    public static final int STATE;

    static {
        STATE = 0;
        androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
    }
}
