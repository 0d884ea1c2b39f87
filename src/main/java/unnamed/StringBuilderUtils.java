package unnamed;

/** A StringBuilder started with the given parts, for more to be appended. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder of(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) builder.append(part);
        return builder;
    }
}
