/*
 * Holds a non-null cause; FAILURE is a shared instance whose cause carries a fixed message.
 */
package unnamed;

public final class FutureFailure {
    public static final FutureFailure FAILURE = new FutureFailure(new t0("Failure occurred while trying to finish a future.", 0));
    public final Throwable cause;

    public FutureFailure(Throwable cause) {
        boolean ignored = a1.d;
        cause.getClass();
        this.cause = cause;
    }
}
