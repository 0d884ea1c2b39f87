package unnamed;

/** Throws what a view binding throws when its layout lacks a required view. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
