/*
 * Single-constant cancelled marker whose cancel and setDelay do nothing, with a check for positive
 * request counts.
 */
package unnamed;

public enum CancelledSubscription implements DelayedAction {
    CANCELLED;

    @Override
    public final void cancel() {
    }

    @Override
    public final void setDelay(long j) {
    }

    /**
     * For j of 0 or less, it reports an IllegalArgumentException through the global error hook and
     * returns false instead of throwing.
     */
    public static boolean validatePositive(long j) {
        if (j > 0) {
            return true;
        }
        Throwable illegal = new IllegalArgumentException(ResourceHelper.concat(j, "n > 0 required but it was "));
        RxJavaHooks.onError(illegal);
        return false;
    }
}
