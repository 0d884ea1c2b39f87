/*
 * Singleton handler that ignores its value and continuation and always returns the shared unit
 * result.
 */
package unnamed;

public final class NoOpHandler implements ContinuationHandler {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final Object handle(Object value, SuspendContinuation continuation) {
        return UnitResult.UNIT;
    }
}
