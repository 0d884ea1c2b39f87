package unnamed;

/** A binding's required view is missing: logged, then a NullPointerException with the message. */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void nullPointer(String message) {
        Logger2.error(message);
        throw new NullPointerException(message);
    }
}
