/*
 * Declares three constants with no fields or behaviour beyond the built-in enum methods.
 */
package unnamed;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    SuspendState() {
    }
}
