package unnamed;

public final class StringBuilderUtil {
    // Throws NullPointerException at the first null value; empty strings pass.
    public static void checkNotEmpty(Object... values) {
        for (Object value : values) {
            value.getClass();
        }
    }
}
