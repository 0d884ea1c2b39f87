package unnamed;

public final class ErrorLogger {
    /** A branch that a complete switch never reaches. */
    public static void logUnreachable() {
        throw new IllegalStateException("unreachable");
    }
}
